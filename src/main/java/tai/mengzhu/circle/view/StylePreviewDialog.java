/*
 * Loads imgPath with Glide, showing the launcher icon until the image arrives; each call builds a
 * new dialog.
 */
package tai.mengzhu.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tfsr.nvbs.rnvry.R;

/**
 * Shows a style image; confirm closes the dialog and runs onConfirm, cancel only closes it.
 */
public class StylePreviewDialog {
    public static void show(Context context, String imgPath, Runnable onConfirm) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_style_preview);
        Glide.with(context).load(imgPath).placeholder(R.mipmap.ic_launcher).into((ImageView) dialog.findViewById(R.id.img));
        // Only confirm runs onConfirm; cancel and the back key just close the dialog.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
