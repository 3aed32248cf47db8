package flc.ast.bean;

/**
 * A memorial day: its date (month 1-12), title and the date text shown when it was added.
 */
public class MemoriseBean {
    private int year;
    private int month;
    private int day;
    private String title;
    private String createTime;

    public MemoriseBean(int year, int month, int day, String title, String createTime) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.title = title;
        this.createTime = createTime;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
