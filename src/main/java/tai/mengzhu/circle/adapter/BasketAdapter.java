/*
 * Draws each basket slot string as a tile. An empty string hides the yarn image and shows the
 * inactive clear icon; a color string shows the image that ImageResolver gives for that string and
 * the active clear icon.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import java.util.List;

import tai.mengzhu.circle.setup.ImageResolver;

public class BasketAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BasketAdapter(List<String> data) {
        super(R.layout.item_basket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The clear icon is set in both branches, so a recycled holder never keeps the previous
        // slot's icon or image visibility.
        int resId;
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.yarnImg, false);
            resId = R.mipmap.btn_clear_un;
        } else {
            helper.setVisible(R.id.yarnImg, true);
            helper.setImageResource(R.id.yarnImg, ImageResolver.resolve(item));
            resId = R.mipmap.btn_clear;
        }
        helper.setImageResource(R.id.btn_clear, resId);
    }
}
