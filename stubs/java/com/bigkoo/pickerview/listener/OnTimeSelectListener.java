/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView:4.1.9), which no registry here serves:
 * receives the date chosen in a {@link com.bigkoo.pickerview.view.TimePickerView} and the button
 * that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
