// Stand-in for AndroidPicker's OnDatePickedListener: the date confirmed in a DatePicker (month 1-12).
package listener;

public interface DatePickListener {
    void onDatePicked(int year, int month, int day);
}
