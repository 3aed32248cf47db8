// Stand-in for AndroidPicker's date formatter: how DateWheelLayout's wheels write their numbers.
package com.github.gzuliyujiang.wheelpicker.contract;

public class DateFormatter {
    // Month and day are zero-padded to this many digits; 0 (or 1) leaves them as they are.
    private final int digits;

    public DateFormatter(int digits) {
        this.digits = digits;
    }

    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return pad(month);
    }

    public String formatDay(int day) {
        return pad(day);
    }

    private String pad(int value) {
        StringBuilder text = new StringBuilder(String.valueOf(value));
        while (text.length() < digits) {
            text.insert(0, '0');
        }
        return text.toString();
    }
}
