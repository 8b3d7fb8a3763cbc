/*
 * Stand-in for the wheel picker library, which no registry here serves: a dialog with hour,
 * minute and second wheels and a confirm button.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;

public class TimePicker extends Dialog {
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        super(activity);
    }

    /** Sets the listener that confirm calls. */
    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Hours always run from 0 to 23 here, while the library's time picker can also show a
        // 12-hour wheel.
        NumberPicker hour = wheel(23);
        NumberPicker minute = wheel(59);
        NumberPicker second = wheel(59);
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.addView(hour);
        wheels.addView(minute);
        wheels.addView(second);
        // Confirm dismisses first and then reports the three wheel values; the library's dialog
        // also offers a cancel button, which this one lacks.
        setContentView(withConfirm(wheels, v -> {
            dismiss();
            if (listener != null) {
                listener.onTimePicked(hour.getValue(), minute.getValue(), second.getValue());
            }
        }));
        super.show();
    }

    private NumberPicker wheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        return wheel;
    }

    /** The wheels above a confirm button. */
    static View withConfirm(View wheels, View.OnClickListener onConfirm) {
        LinearLayout content = new LinearLayout(wheels.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        Button confirm = new Button(wheels.getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(onConfirm);
        content.addView(confirm);
        return content;
    }
}
