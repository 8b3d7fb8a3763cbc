/*
 * Shows a list of titles with single selection. The row at selectedIndex gets a visible marker and
 * black text, and the other rows hide the marker and use a blue text color. selectPosition moves
 * the selection and refreshes only the old and new rows.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import java.util.List;

public class StyleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is shown as selected before any call.
     */
    private int selectedIndex = 0;

    public StyleTextAdapter(List<String> data) {
        super(R.layout.item_style_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        int textColor;
        // The position is looked up from the item itself, so the check works for whichever holder
        // the row is bound to.
        if (getItemPosition(item) == selectedIndex) {
            helper.setVisible(R.id.isSelect, true);
            textColor = Color.BLACK;
        } else {
            helper.setVisible(R.id.isSelect, false);
            textColor = Color.parseColor("#5795C6");
        }
        helper.setTextColor(R.id.title, textColor);
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns false and redraws nothing when pos is already selected. Otherwise both rows are
     * notified, so the old row loses its marker and the new row gains it; for example, going from
     * 0, selectPosition(2) returns true and redraws rows 2 and 0.
     */
    public boolean selectPosition(int pos) {
        if (pos == selectedIndex) {
            return false;
        } else {
            int oldIndex = selectedIndex;
            selectedIndex = pos;
            notifyItemChanged(pos);
            notifyItemChanged(oldIndex);
            return true;
        }
    }
}
