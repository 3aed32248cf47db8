// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels (tagged "year", "month",
// "day"), each followed by its label, kept within the range given to setRange().
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class DateWheelLayout extends LinearLayout {
    // Labels after the year, month and day wheels.
    public TextView yearLabelView;
    public TextView monthLabelView;
    public TextView dayLabelView;

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;
    private DateFormatter formatter = new DateFormatter(0);

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel("year");
        yearLabelView = label();
        monthWheel = wheel("month");
        monthLabelView = label();
        dayWheel = wheel("day");
        dayLabelView = label();
        // A new year or month keeps the other wheels' values where still allowed, or with
        // setResetWhenLinkage(true) (the default) puts them back to their first value.
        yearWheel.setOnPickedListener(() -> {
            refreshMonths(resetWhenLinkage ? -1 : monthWheel.getValue());
            refreshDays(resetWhenLinkage ? -1 : dayWheel.getValue());
        });
        monthWheel.setOnPickedListener(() -> refreshDays(resetWhenLinkage ? -1 : dayWheel.getValue()));
        setDateFormatter(formatter);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.year - 50, 1, 1), DateEntity.target(today.year + 50, 12, 31), today);
    }

    private NumberWheelView wheel(String tag) {
        NumberWheelView wheel = new NumberWheelView(getContext());
        wheel.setTag(tag);
        addView(wheel);
        return wheel;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        label.setTextSize(15);
        label.setPadding(8, 0, 24, 0);
        addView(label);
        return label;
    }

    // 0: year, month and day; 1: year and month only (the hidden day wheel keeps its value).
    public void setDateMode(int mode) {
        int dayVisibility = mode == 1 ? View.GONE : View.VISIBLE;
        dayWheel.setVisibility(dayVisibility);
        dayLabelView.setVisibility(dayVisibility);
    }

    // The labels' texts.
    public void setDateLabel(String year, String month, String day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    // The pickable range and the date shown first (moved into the range when outside it).
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultDate) {
        this.start = start;
        this.end = end;
        DateEntity shown = defaultDate;
        if (key(shown) < key(start)) {
            shown = start;
        } else if (key(shown) > key(end)) {
            shown = end;
        }
        yearWheel.setRange(start.year, end.year, null);
        yearWheel.setValueSilently(shown.year);
        refreshMonths(shown.month);
        refreshDays(shown.day);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        yearWheel.setFormatter(value -> this.formatter.formatYear(value));
        monthWheel.setFormatter(value -> this.formatter.formatMonth(value));
        dayWheel.setFormatter(value -> this.formatter.formatDay(value));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    // wanted < 0 picks the first allowed month.
    private void refreshMonths(int wanted) {
        int year = yearWheel.getValue();
        int min = year == start.year ? start.month : 1;
        int max = year == end.year ? end.month : 12;
        monthWheel.setRange(min, max, null);
        monthWheel.setValueSilently(wanted < 0 ? min : wanted);
    }

    // wanted < 0 picks the first allowed day.
    private void refreshDays(int wanted) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == start.year && month == start.month ? start.day : 1;
        if (year == end.year && month == end.month) {
            max = Math.min(max, end.day);
        }
        dayWheel.setRange(min, max, null);
        dayWheel.setValueSilently(wanted < 0 ? min : wanted);
    }

    private static int key(DateEntity date) {
        return date.year * 10000 + date.month * 100 + date.day;
    }
}
