// Stand-in for haibin CalendarView's month pager (field b) and week pager (field c): rows of day
// cells, Sunday first, for the shown month or for the selected day's week. Each cell's tag is its
// day's key (yyyyMMdd); a tap selects the day. Marked days are filled with their schemeColor, the
// selected day is outlined and isSelected().
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.CalendarInfo;

public class DayGrid extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFF6B81;
    private final CalendarView calendarView;
    private final boolean weekOnly;
    private final List<TextView> cells = new ArrayList<>();
    private final List<CalendarInfo> days = new ArrayList<>();

    DayGrid(Context context, CalendarView calendarView, boolean weekOnly) {
        super(context);
        this.calendarView = calendarView;
        this.weekOnly = weekOnly;
        setOrientation(VERTICAL);
    }

    // Rebuilds the cells (the shown month, or the selected day's week), then draws them.
    public void b() {
        removeAllViews();
        cells.clear();
        days.clear();
        h_2 state = calendarView.a;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int blanks;
        int count;
        if (weekOnly) {
            calendar.set(state.w0.year, state.w0.month - 1, state.w0.day);
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
            blanks = 0;
            count = 7;
        } else {
            calendar.set(state.shownYear, state.shownMonth - 1, 1);
            blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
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
            CalendarInfo day = new CalendarInfo();
            day.year = calendar.get(Calendar.YEAR);
            day.month = calendar.get(Calendar.MONTH) + 1;
            day.day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(day.day));
            cell.setGravity(Gravity.CENTER);
            cell.setTag(day.toString());
            cell.setOnClickListener(v -> calendarView.select(day.year, day.month, day.day, true));
            row.addView(cell, params);
            cells.add(cell);
            days.add(day);
        }
        a();
    }

    // Redraws the marks and the selection on the present cells.
    public void a() {
        h_2 state = calendarView.a;
        for (int k = 0; k < cells.size(); k++) {
            CalendarInfo day = days.get(k);
            TextView cell = cells.get(k);
            CalendarInfo mark = state.k0 == null ? null : state.k0.get(day.toString());
            boolean selected = day.toString().equals(state.w0.toString());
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
