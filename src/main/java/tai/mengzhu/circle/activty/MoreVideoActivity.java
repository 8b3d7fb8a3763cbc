/*
 * Lists the entries from ArticleModel.getData() in a vertical RecyclerView through VideoAdapter.
 * Tapping an entry starts SimplePlayer with that entry's title and url, and the top bar's back
 * button finishes the activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.VideoAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreVideoActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.setTitle("针织技法");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoAdapter();
        // The position indexes the list set at the end of initView, so the item read here is the
        // row that was tapped.
        adapter.setOnItemClickListener((quickAdapter, view, i) ->
                SimplePlayer.start(mContext, adapter.getItem(i).title, adapter.getItem(i).url));
        rv.setAdapter(adapter);
        adapter.setList(ArticleModel.getData());
    }

    private void onBackClick(View view) {
        finish();
    }
}
