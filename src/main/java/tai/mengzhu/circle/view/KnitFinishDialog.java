/*
 * The record is saved at once, before the dialog shows, so it is stored whether or not the button
 * is pressed. Because the dialog cannot be cancelled, closing it always goes through the button,
 * and onClose always runs when it closes.
 */
package tai.mengzhu.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.setup.TimeUtils;

/**
 * Stores the finished record and shows it; the button closes the dialog and runs onClose.
 */
public class KnitFinishDialog {
    public static void show(Context context, RecordModel record, Runnable onClose) {
        record.save();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_knit_finish);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(record.title);
        ((TextView) dialog.findViewById(R.id.tv_time)).setText(TimeUtils.formatTime(record.zzTime));
        ((TextView) dialog.findViewById(R.id.tv_color)).setText(record.colors);
        ((TextView) dialog.findViewById(R.id.tv_date)).setText(record.dateTime);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            onClose.run();
        });
        dialog.show();
    }
}
