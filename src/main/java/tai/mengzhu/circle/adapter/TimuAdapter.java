/*
 * Shows a grid of cards whose islocat value steps from 0 to 1 to 2. Tapping a card reports its
 * position to the listener and plays a one-second flip around the Y axis. When the flip ends, the
 * card moves to its next state and is rebound. States 0 and 2 show the same image with no number;
 * state 1 shows a numbered card, or a different image without the number at selectedIndex.
 * setSelectedIndex only changes the field, so rows show a new selection only when they are next
 * bound.
 */
package tai.mengzhu.circle.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.TimuEntity;

public class TimuAdapter extends BaseQuickAdapter<TimuEntity, BaseViewHolder> {
    private int selectedIndex;
    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public TimuAdapter() {
        super(R.layout.item_gw);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimuEntity item) {
        // The number is the item's position in the data, set before the state branch decides
        // whether it is visible.
        helper.setText(R.id.tv, "" + getItemPosition(item));

        switch (item.getIslocat()) {
            case 0:
                helper.setImageResource(R.id.bg, R.mipmap.gw_ic1);
                helper.setVisible(R.id.tv, false);
                break;
            case 1:
                int resId;
                if (getItemPosition(item) == selectedIndex) {
                    helper.setVisible(R.id.tv, false);
                    resId = R.mipmap.gw_ic3;
                } else {
                    helper.setVisible(R.id.tv, true);
                    resId = R.mipmap.gw_ic2;
                }
                helper.setImageResource(R.id.bg, resId);
                break;
            case 2:
                helper.setImageResource(R.id.bg, R.mipmap.gw_ic1);
                helper.setVisible(R.id.tv, false);
                break;
        }

        ImageView imageView = helper.getView(R.id.bg);
        // A new animator is made on every bind and captured by this row's click listener. It
        // rotates from 0 to 180 degrees over 1000 ms, speeding up toward the end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", 0, 180);
        objectAnimator.setDuration(1000);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        // State 2 is final: a card at 0 becomes 1 after one flip and 2 after the next, and it then
        // stays at 2, although later taps still flip it and notify the listener.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // after the flip, move the card on to its next state
                if (item.getIslocat() != 2) {
                    item.setIslocat(item.getIslocat() + 1);
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the flip starts, so setOnSelectListener must be
                // called before any card is tapped.
                listener.onSelect(getItemPosition(item));
                objectAnimator.start();

            }
        });

    }


    /**
     * Receives the tapped card's position in the data.
     */
    public interface OnSelectListener {
        void onSelect(int pos);
    }


}
