// Stand-in for AndroidPicker's DatePicker: a bottom dialog with a DateWheelLayout; confirm hands
// the wheels' year, month (1-12) and day to the OnDatePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker extends PickerDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(getContext());
        setBody(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
