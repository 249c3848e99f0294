package com.selrivo.user.common.ui.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** Pages through the months of the CalendarView's range, one MonthView a page. */
public class MonthViewPager extends ViewPager {

    public MonthViewPager(Context context) {
        super(context);
    }
}
