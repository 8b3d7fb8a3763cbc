/*
 * Binds each saved knitting record to a list row. The stored image path is loaded with Glide, with
 * the launcher icon as placeholder; the date gets a label prefix; the colors string is shown as
 * stored; and the duration field goes through TimeUtils.formatTime.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.setup.TimeUtils;

public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordModel item) {

        com.bumptech.glide.Glide.with(getContext()).load(item.imgPath).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.tv_date, "记录时间:" + item.dateTime);
        helper.setText(R.id.tv_color, item.colors);
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.zzTime));
    }
}
