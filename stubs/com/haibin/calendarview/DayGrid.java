// Stand-in for haibin CalendarView's month pager (mMonthPager) and week pager (mWeekPager): rows
// of day cells, Sunday first, for the shown month or for the selected day's week. Each cell's tag
// is its day's key (yyyyMMdd); a tap selects the day. Marked days are filled with their
// schemeColor, the selected day is outlined and isSelected().
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DayGrid extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFF6B81;
    private final CalendarView calendarView;
    private final boolean weekOnly;
    private final List<TextView> cells = new ArrayList<>();
    private final List<Calendar> days = new ArrayList<>();

    DayGrid(Context context, CalendarView calendarView, boolean weekOnly) {
        super(context);
        this.calendarView = calendarView;
        this.weekOnly = weekOnly;
        setOrientation(VERTICAL);
    }

    // Rebuilds the cells (the shown month, or the selected day's week), then draws them.
    public void rebuild() {
        removeAllViews();
        cells.clear();
        days.clear();
        CalendarViewDelegate state = calendarView.mDelegate;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        int blanks;
        int count;
        if (weekOnly) {
            calendar.set(state.mSelectedCalendar.year, state.mSelectedCalendar.month - 1, state.mSelectedCalendar.day);
            // The week row always starts on Sunday in this stub; the library's CalendarView can be
            // set to start weeks on Monday or Saturday.
            calendar.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - calendar.get(java.util.Calendar.DAY_OF_WEEK));
            blanks = 0;
            count = 7;
        } else {
            calendar.set(state.shownYear, state.shownMonth - 1, 1);
            blanks = calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            count = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }
        LinearLayout row = null;
        int slots = (blanks + count + 6) / 7 * 7;
        for (int slot = 0; slot < slots; slot++) {
            if (slot % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
            }
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            if (slot < blanks || slot >= blanks + count) {
                row.addView(new View(getContext()), params);
                continue;
            }
            Calendar day = new Calendar();
            day.year = calendar.get(java.util.Calendar.YEAR);
            day.month = calendar.get(java.util.Calendar.MONTH) + 1;
            day.day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(day.day));
            cell.setGravity(Gravity.CENTER);
            cell.setTag(day.toString());
            cell.setOnClickListener(v -> calendarView.select(day.year, day.month, day.day, true));
            row.addView(cell, params);
            cells.add(cell);
            days.add(day);
        }
        updateScheme();
    }

    // Redraws the marks and the selection on the present cells.
    public void updateScheme() {
        CalendarViewDelegate state = calendarView.mDelegate;
        for (int k = 0; k < cells.size(); k++) {
            Calendar day = days.get(k);
            TextView cell = cells.get(k);
            Calendar mark = state.mSchemeDatesMap == null ? null : state.mSchemeDatesMap.get(day.toString());
            boolean selected = day.toString().equals(state.mSelectedCalendar.toString());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(6));
            background.setColor(mark != null ? mark.schemeColor : Color.TRANSPARENT);
            if (selected) {
                background.setStroke(dp(2), SELECTED_COLOR);
            }
            cell.setBackground(background);
            cell.setSelected(selected);
            boolean inShownMonth = day.year == state.shownYear && day.month == state.shownMonth;
            cell.setTextColor(mark != null ? Color.WHITE : inShownMonth ? 0xFF333333 : 0xFFAAAAAA);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
