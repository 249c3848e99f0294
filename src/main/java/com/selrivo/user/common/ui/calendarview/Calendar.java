package com.selrivo.user.common.ui.calendarview;

/**
 * One day of the calendar grid. month is 1-based. scheme, schemeColor and schemeDate are what a
 * caller marks a day with through CalendarView.setSchemeDate; the grid shows the scheme text as the
 * day's label.
 */
public class Calendar {
    public int year;
    public int month;
    public int day;
    /** True when the day belongs to the month a month page shows. */
    public boolean currentMonth;
    public int schemeColor;
    public String scheme;
    public boolean schemeDate;
    public boolean marked;
    public String label;

    static Calendar of(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.year = date.get(java.util.Calendar.YEAR);
        calendar.month = date.get(java.util.Calendar.MONTH) + 1;
        calendar.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** yyyyMMdd; setSchemeDate's map is keyed by this. */
    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
