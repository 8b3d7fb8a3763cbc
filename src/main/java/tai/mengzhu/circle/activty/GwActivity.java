/*
 * Shows one grid cell per player and highlights a randomly chosen one. initViews reads the player
 * count from the stored GwEntity row titled "国王游戏". The settings dialog writes a new count back to
 * that row and redraws the grid. populateTimuList rebuilds the list of blank TimuEntity items,
 * hands it to the adapter and picks a random selected index below the count.
 */
package tai.mengzhu.circle.activty;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tfsr.nvbs.rnvry.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.litepal.LitePal;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TimuAdapter;
import tai.mengzhu.circle.entity.GwEntity;
import tai.mengzhu.circle.entity.TimuEntity;

public final class GwActivity extends AdActivity {
    /**
     * The adapter and timuList last as long as the screen; each redraw clears and refills the same
     * list.
     */
    private TimuAdapter adapter = new TimuAdapter();
    private ArrayList<TimuEntity> timuList = new ArrayList<>();
    /**
     * Number of grid cells; loaded from storage, then replaced by each accepted dialog entry.
     */
    private int playerCount;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gw;
    }

    @Override
    protected void initViews() {
        playerCount = LitePal.where("title = ?", "国王游戏").findFirst(GwEntity.class).getNum();
        ((QMUITopBarLayout) findCachedView(ViewIds.topbar)).setTitle("国王游戏");
        ((QMUIAlphaImageButton) findCachedView(ViewIds.qibBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GwActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) findCachedView(ViewIds.qibSetting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(GwActivity.this);
                builder.setTitle("国王游戏");
                builder.setPlaceholder("在此输入游戏人数");
                builder.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.addAction("取消", DismissDialogListener.INSTANCE);
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog dialog, int pos) {
                        EditText editText = builder.getEditText();
                        CharSequence text = editText.getText();
                        boolean empty = true;
                        // Empty input, or a count of ten digits or more, falls through to the toast
                        // and leaves the dialog open.
                        if (text.length() > 0 && text.length() < 10) {
                            empty = false;
                        }

                        if (!empty) {
                            // At most nine digits (999999999 at the largest) is below the int
                            // limit, so parseInt cannot overflow here.
                            int count = Integer.parseInt(text.toString());
                            // Zero is rejected like empty input: the toast appears and the dialog
                            // stays open.
                            if (count > 0) {
                                GwEntity entity = new GwEntity();
                                entity.setNum(count);
                                // updateAll writes the count to every stored row titled 国王游戏, and
                                // the grid is then rebuilt with it.
                                entity.updateAll("title = ?", "国王游戏");
                                playerCount = entity.getNum();
                                refreshGame(GwActivity.this);
                                dialog.dismiss();
                                return;
                            }
                        }

                        Toast.makeText(getApplicationContext(), "请填入游戏人数", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.show();
                // This redraw runs as soon as the dialog opens, before any input, so each tap on
                // settings also re-picks the highlighted cell.
                refreshGame(GwActivity.this);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rv);
        // Two columns: with 5 players the grid fills three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView = (RecyclerView) findCachedView(ViewIds.rv);
        recyclerView.setAdapter(adapter);
        // Taps on cells do nothing; only populateTimuList sets the highlighted cell.
        adapter.setOnSelectListener(NoOpItemClickListener.INSTANCE);
        populateTimuList();
    }

    /**
     * With a count of 4, the list gets four blank items and the selected index is drawn from 0 to
     * 3.
     */
    private void populateTimuList() {
        timuList.clear();
        int count = playerCount;
        for (int i = 0; i < count; i++) {
            timuList.add(new TimuEntity());
        }
        adapter.setList(timuList);
        adapter.notifyDataSetChanged();
        adapter.setSelectedIndex(new Random().nextInt(playerCount));
    }

    /**
     * Caches each view by id so that repeated lookups skip findViewById.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static entry point the dialog callbacks use to rebuild the grid.
     */
    public static final void refreshGame(GwActivity activity) {
        activity.populateTimuList();
    }

    /**
     * Changes the count without redrawing; the grid only reflects it on the next populateTimuList.
     */
    public final void setPlayerCount(int n) {
        playerCount = n;
    }
}
