/*
 * Shows one image per string. An empty string shows a fixed custom icon, and any other string is
 * handed to Glide to load, with the launcher icon shown meanwhile.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

public class StyleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public StyleImgAdapter() {
        super(R.layout.item_style_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The empty check comes first, so Glide is only asked to load non-empty strings.
        if (TextUtils.isEmpty(item)) {
            helper.setImageResource(R.id.img, R.mipmap.ic_custom);
        } else {
            com.bumptech.glide.Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        }
    }


}
