/*
 * Stand-in for the Android-PickerView library's TimePickerView (the library can't be had).
 * show() opens Android's DatePickerDialog on today's date; its OK button gives the listener the
 * picked date at the start of that day (00:00:00.000, default time zone) and the dialog's
 * DatePicker as the view.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day, 0, 0, 0);
            if (listener != null) listener.onTimeSelect(picked.getTime(), picker);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
