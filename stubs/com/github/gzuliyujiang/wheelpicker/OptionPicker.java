/*
 * Stand-in for the wheel picker library, which no registry here serves: a dialog with one wheel
 * over the options and a confirm button.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

public class OptionPicker extends Dialog {
    private List<?> data;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    /** Sets the options. */
    public void setData(List<?> data) {
        this.data = data;
    }

    /** Sets the listener that confirm calls. */
    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        NumberPicker wheel = new NumberPicker(getContext());
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(data.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Confirm dismisses the dialog before calling the listener; the library's picker also has
        // a cancel button in its top bar, which this dialog lacks.
        setContentView(TimePicker.withConfirm(wheel, v -> {
            dismiss();
            if (listener != null) {
                listener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
            }
        }));
        super.show();
    }
}
