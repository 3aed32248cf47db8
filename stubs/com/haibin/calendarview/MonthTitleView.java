// Stand-in for the top part of haibin's CalendarView (mMonthTitleView): the shown month as yyyy-MM.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class MonthTitleView extends TextView {
    private final CalendarView calendarView;

    MonthTitleView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setGravity(Gravity.CENTER);
    }

    // Shows the month the calendar shows.
    public void update() {
        setText(String.format(Locale.US, "%04d-%02d", calendarView.mDelegate.shownYear, calendarView.mDelegate.shownMonth));
    }
}
