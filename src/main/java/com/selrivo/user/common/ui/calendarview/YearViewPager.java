package com.selrivo.user.common.ui.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** The year pager of a CalendarView. The calendar shows no year grid, so it stays hidden. */
public class YearViewPager extends ViewPager {

    public YearViewPager(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
