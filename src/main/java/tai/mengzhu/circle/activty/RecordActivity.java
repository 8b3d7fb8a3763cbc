/*
 * Shows every stored RecordModel in a vertical list through RecordAdapter, highest id first. The
 * query runs once, on the main thread inside initView, so the list reflects the table as it was
 * when the screen opened.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.RecordAdapter;
import tai.mengzhu.circle.entity.RecordModel;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private RecordAdapter adapter;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        topbar.setTitle("针织记录");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecordAdapter();
        rv.setAdapter(adapter);
        // Descending id order puts the row with the highest id at the top of the list.
        List<RecordModel> records = LitePal.order("id desc").find(RecordModel.class);
        adapter.setList(records);
    }

    private void onBackClick(View view) {
        finish();
    }
}
