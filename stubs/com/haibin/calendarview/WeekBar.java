// Stand-in for haibin CalendarView's WeekBar: the row of weekday names over the day grid (Sunday
// first, as in DayGrid).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    // Fills the bar with the short weekday names of the default locale.
    public void showWeekdayNames() {
        removeAllViews();
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int weekday = Calendar.SUNDAY; weekday <= Calendar.SATURDAY; weekday++) {
            TextView label = new TextView(getContext());
            label.setText(names[weekday]);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
