/*
 * Builds a fresh dialog on each call and inflates one item per entry of COLORS into the grid. Each
 * item shows the colour's name with the image ImageResolver.resolve gives for it drawn above the
 * text.
 */
package tai.mengzhu.circle.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.YarnModel;
import tai.mengzhu.circle.setup.ImageResolver;

/**
 * Offers the yarn colours that ImageResolver knows, each with its image; a tap hands the colour's
 * name to the listener and closes the dialog.
 */
public class InputDialog {
    /**
     * Grid order follows this array; each name is both the label and the key passed to
     * ImageResolver.
     */
    private static final String[] COLORS = {"蓝色", "紫色", "亮绿色", "亮黄色", "橙色", "橘黄色", "深绿色", "紫红色", "红色"};

    public interface OnColorListener {
        void onColor(String color);
    }

    public static void show(Activity activity, OnColorListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_input);
        GridLayout grid = dialog.findViewById(R.id.grid);
        for (String color : COLORS) {
            YarnModel yarn = new YarnModel();
            yarn.color = color;
            yarn.imgRes = ImageResolver.resolve(color);
            // Inflated against the grid without attaching, so the grid's layout params apply and
            // addView adds it exactly once.
            TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_yarn, grid, false);
            item.setText(yarn.color);
            item.setCompoundDrawablesWithIntrinsicBounds(0, yarn.imgRes, 0, 0);
            item.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, so the listener works with the
                // dialog already closing.
                dialog.dismiss();
                listener.onColor(yarn.color);
            });
            grid.addView(item);
        }
        dialog.show();
    }
}
