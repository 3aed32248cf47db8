/*
 * Mutable holder for one calendar entry, filled only through setters: a title, body text, a year,
 * month and day, photo paths and a creation-date string. Any field not set keeps Java's default,
 * null or 0.
 */
package flc.ast.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One dated calendar entry. It travels as a Serializable extra, so the photo list given to it
 * must be serializable too (an ArrayList is).
 */
public class CalendarBean implements Serializable {
    private String title;
    private String content;
    /**
     * The date parts are stored as given, with no range check, so the caller decides their
     * meaning, such as whether month counts from 0 or 1.
     */
    private int year;
    private int month;
    private int day;
    private List<String> photoList;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up here.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
