package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

public class StyleImgAdapter extends e.a.a.c.a.a<String, BaseViewHolder> {


    public StyleImgAdapter() {
        super(R.layout.item_style_img);
    }

    /**
     * An empty item shows the fixed ic_custom image. Any other item is loaded through Glide.
     */
    @Override
    protected void I(BaseViewHolder helper, String item) {

        if (TextUtils.isEmpty(item)) {
            helper.setImageResource(R.id.img, R.mipmap.ic_custom);
        } else {
            com.bumptech.glide.b.t(P()).q(item).Q(R.mipmap.ic_launcher).p0((ImageView) helper.findView(R.id.img));

        }
    }


}
