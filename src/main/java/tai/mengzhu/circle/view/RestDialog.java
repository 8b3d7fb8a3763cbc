/*
 * Pairs a non-cancellable dialog with a CountDownTimer ticking once a second. The natural finish
 * and the end button both pass through onFinish, the only place that dismisses the dialog and runs
 * onEnd.
 */
package tai.mengzhu.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import java.util.Locale;

import tai.mengzhu.circle.entity.RecordModel;

/**
 * Counts down the record's restTime seconds as mm:ss. At zero, or when the rest is ended early,
 * it closes and runs onEnd. It cannot be dismissed any other way, so the paused timer always
 * resumes.
 */
public class RestDialog {
    public static void show(Context context, RecordModel record, Runnable onEnd) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rest);
        dialog.setCancelable(false);
        TextView tvRest = dialog.findViewById(R.id.tv_rest);
        CountDownTimer timer = new CountDownTimer(record.restTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 45500 ms shows 00:45.
                long seconds = millisUntilFinished / 1000;
                tvRest.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                onEnd.run();
            }
        };
        dialog.findViewById(R.id.btn_end_rest).setOnClickListener(v -> {
            // Cancelled first so the timer cannot reach onFinish again on its own.
            timer.cancel();
            timer.onFinish();
        });
        dialog.show();
        timer.start();
    }
}
