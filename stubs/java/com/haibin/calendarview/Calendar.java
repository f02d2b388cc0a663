// Stand-in for CalendarView 3.x (com.haibin.calendarview): one day of the calendar (month is 1-12),
// with an optional scheme (a short mark text and its colour). toString() is the day's key,
// yyyyMMdd, as used by CalendarView.setSchemeDate(Map).
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 = January ... 12 = December. */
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

    /** Whether the day belongs to the month on screen (false for the leading/trailing days). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Colour of the scheme mark; 0 means the month view's default scheme colour. */
    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    /** Negative, zero or positive as this day is before, the same as or after {@code other}. */
    @Override
    public int compareTo(Calendar other) {
        if (other == null) {
            return 1;
        }
        return Integer.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** yyyyMMdd, e.g. "20210309". */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
