/*
 * Stand-in for the wheel picker library, which no registry here serves: called with the option
 * picked in an OptionPicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
