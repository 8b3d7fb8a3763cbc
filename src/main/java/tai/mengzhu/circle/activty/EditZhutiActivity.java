/*
 * Reads title and fromGame from the intent and lists the stored ZhutiContent rows of that title.
 * Each non-empty entry is saved, appended to the list, and the input is cleared. Both the top-bar
 * back arrow and the back key go through showSaveDialog, which reopens CcyActivity only when
 * fromGame is set and always finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ZhutiContent;

/**
 * Lists and adds the words that CcyActivity plays for a title. Opened from the game, leaving it
 * opens the game again, which reads the words anew.
 */
public final class EditZhutiActivity extends BaseActivity {
    /**
     * Companion.start sets both extras that initView reads; when fromGame is absent it defaults to
     * false.
     */
    public static final Companion Companion = new Companion();

    private String title;
    private boolean fromGame;
    private final BaseQuickAdapter<ZhutiContent, BaseViewHolder> adapter =
            new BaseQuickAdapter<ZhutiContent, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, ZhutiContent item) {
                    helper.setText(android.R.id.text1, item.getContent());
                }
            };

    public static final class Companion {
        public final void start(Context context, String title, boolean fromGame) {
            Intent intent = new Intent(context, EditZhutiActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("fromGame", fromGame);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        fromGame = getIntent().getBooleanExtra("fromGame", false);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> showSaveDialog());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Queried once; later additions go straight to the adapter, so the database is not read
        // again.
        adapter.setList(LitePal.where("title = ?", title).find(ZhutiContent.class));
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String content = etContent.getText().toString();
            // TextUtils.isEmpty only catches zero length, so input made of spaces is stored.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Saved before it is shown, so the row is in the database by the time the list
            // displays it.
            ZhutiContent row = new ZhutiContent(0, content, title, 0);
            row.save();
            adapter.addData(row);
            etContent.setText("");
        });
    }

    @Override
    protected void showSaveDialog() {
        if (fromGame) {
            // The game is given the same title, so it plays the words just edited; PartyGameTest
            // checks that an added word comes up.
            startActivity(new Intent(mContext, CcyActivity.class).putExtra("title", title));
        }
        finish();
    }
}
