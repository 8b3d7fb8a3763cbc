/*
 * Binds each article to a row: its img1 value is loaded into the image view with Glide, with the
 * launcher icon shown while loading, and its title is shown as text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class VideoAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {


    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.img1).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.imgView));
        helper.setText(R.id.tv_title, item.title);

    }
}
