/*
 * Stand-in for the Android-PickerView library's date callback (the library can't be had):
 * receives the picked date and a view.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
