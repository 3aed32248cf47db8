// Stand-in for AndroidPicker's date value (DateEntity): a year, month (1-12) and day, as given to
// DateWheelLayout.p for the range and default.
package date;

import java.util.Calendar;

public class DateUtils {
    public final int year;
    public final int month;
    public final int day;

    private DateUtils(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateUtils createDate(int year, int month, int day) {
        return new DateUtils(year, month, day);
    }

    public static DateUtils today() {
        Calendar calendar = Calendar.getInstance();
        return new DateUtils(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
