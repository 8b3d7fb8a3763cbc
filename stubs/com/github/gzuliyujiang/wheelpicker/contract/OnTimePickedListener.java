/*
 * Stand-in for the wheel picker library, which no registry here serves: called with the time
 * picked in a TimePicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
