/*
 * Lets the user fill up to six basket slots with yarn colors and pick a goal record, then starts
 * knitting with both. Tapping an empty slot opens an input dialog, and the clear button empties a
 * filled slot; each change updates the adapter slot and selectedColors with the same string. The
 * add-goal button opens another screen, and the "record" extra it returns becomes selectedRecord.
 * The start button needs a record and at least one color. It then writes the image path from the
 * launching intent and the comma-joined colors into that record before passing it on.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.BasketAdapter;
import tai.mengzhu.circle.decoration.GridSpacingDecoration;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.setup.DensityUtils;
import tai.mengzhu.circle.view.InputDialog;

public class YarnActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;


    private BasketAdapter basketAdapter;
    private String imgPath;
    /**
     * Holds colors in the order they were added, not in slot order, and is joined into the
     * record's colors string on start; the capacity of 6 only matches the six slots as an initial
     * size.
     */
    private List<String> selectedColors = new ArrayList<>(6);
    private RecordModel selectedRecord;


    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. Only an OK result that carries data replaces selectedRecord; a cancelled goal
     * screen keeps any earlier choice.
     */
    private ActivityResultLauncher<Intent> addGoalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    selectedRecord = (RecordModel) data.getSerializableExtra("record");
                }
            }
        }
    });


    /**
     * Joins with commas and no trailing separator. For ["red","blue"], i=0 appends red and a comma
     * because 0 is not the last index 1, then i=1 appends blue, giving "red,blue". An empty list
     * gives "".
     */
    private String joinColors() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedColors.size(); i++) {
            stringBuilder.append(selectedColors.get(i));
            if (i != selectedColors.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    private void setupRecycler() {
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns, with two dp values converted to pixels for the device density before they
        // reach the decoration.
        rv.addItemDecoration(new GridSpacingDecoration(3,
                DensityUtils.dp2px(context, 38),
                DensityUtils.dp2px(context, 26)));
        // Six empty strings make six free slots; both click handlers and the adapter's convert
        // treat an empty string as an empty slot.
        basketAdapter = new BasketAdapter(Arrays.asList("", "", "", "", "", ""));
        basketAdapter.setOnItemClickListener(this::onBasketAddClick);
        // The clear button is registered as a child click view so that taps on it reach the child
        // click listener set below.
        basketAdapter.addChildClickViewIds(R.id.btn_clear);
        basketAdapter.setOnItemChildClickListener(this::onBasketRemoveClick);
        rv.setAdapter(basketAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * Slot and list change together so that the colors handed to the record match what the basket
     * shows.
     */
    private void addColor(int pos, String color) {
        basketAdapter.setData(pos, color);
        selectedColors.add(color);
    }

    /**
     * An empty slot opens the dialog and fills that same position from its callback. A filled slot
     * is refused with a toast, so a color is never overwritten while its entry stays in
     * selectedColors.
     */
    private void onBasketAddClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(basketAdapter.getItem(position))) {
            InputDialog.show(activity, color -> {
                addColor(position, color);
            });
        } else {
            Toast.makeText(activity, "篮子里有线，请先清空再添加", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBasketRemoveClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(basketAdapter.getItem(position))) {
            Toast.makeText(activity, "篮子已经是空的了，可以添加毛线了", Toast.LENGTH_SHORT).show();
        } else {
            // read the color before the slot is cleared
            String color = basketAdapter.getItem(position);
            basketAdapter.setData(position, "");
            // remove(Object) drops the first equal entry. If two slots hold the same color, the
            // list still ends with one copy per remaining filled slot.
            selectedColors.remove(color);
        }
    }


    /**
     * The image path travels as the "imgPath" extra, which initView reads back.
     */
    public static void start(Context context, String imgPath) {
        Intent intent = new Intent(context, YarnActivity.class);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yarn;
    }

    @Override
    protected void initView() {
        topbar.setTitle("毛线篮子");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn).setOnClickListener(v -> {
            onBackClick(v);
        });

        imgPath = getIntent().getStringExtra("imgPath");
        setupRecycler();
    }


    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_add_zmx, R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_zmx:
                Intent intent = new Intent(YarnActivity.this, AddGoalActivity.class);
                addGoalLauncher.launch(intent);
                break;
            case R.id.btn_start:
                // The goal is checked before the colors, so with neither set only the goal toast
                // shows.
                if (selectedRecord == null) {
                    Toast.makeText(activity, "请先添加本次织毛线的目标", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedColors.isEmpty()) {
                    Toast.makeText(activity, "请至少添加一个毛线", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The record returned by the goal screen is changed in place, so a second start
                // reuses and overwrites the same object.
                selectedRecord.imgPath = imgPath;
                selectedRecord.colors = joinColors();
                KnitActivity.start(context, selectedRecord);
                break;
        }
    }


}
