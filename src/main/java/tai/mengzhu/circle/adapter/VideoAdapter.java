package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class VideoAdapter extends e.a.a.c.a.a<ArticleModel, BaseViewHolder> {


    public VideoAdapter() {
        super(R.layout.item_video);
    }

    /**
     * Each row loads img1 through Glide and shows the article title.
     */
    @Override
    protected void I(BaseViewHolder helper, ArticleModel item) {
        com.bumptech.glide.b.t(P()).q(item.img1).Q(R.mipmap.ic_launcher).p0((ImageView) helper.findView(R.id.imgView));
        helper.setText(R.id.tv_title, item.title);

    }
}
