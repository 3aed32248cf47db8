// Stand-in for AndroidPicker's DatePicker: a bottom dialog with a DateWheelLayout; confirm hands
// the wheels' year, month (1-12) and day to the DatePickListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import listener.DatePickListener;

public class DatePicker extends PickerDialog {
    private final DateWheelLayout wheelLayout;
    private DatePickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(getContext());
        setBody(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(DatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
