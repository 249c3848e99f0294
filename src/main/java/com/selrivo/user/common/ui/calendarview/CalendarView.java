/*
 * Keeps a stack of views in step with a min-to-max day range, the selected day and a map of marked
 * days. The stack is a row of weekday names, a month pager, a week pager and a hidden year pager.
 * setRange rebuilds both pager adapters and clamps the selection into the range to pick the pages
 * shown; on both pagers, page 0 holds the min day. Page turns and setRange go through notifyMonth,
 * which calls the listeners only when the reported month really changes. Taps come back from
 * BaseView through onDayClick, which moves the selection and redraws the live pages. Each page is
 * a MonthView or WeekView subclass made by reflection, so the named class needs a public
 * constructor taking a Context.
 */
package com.selrivo.user.common.ui.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrivo.user.R;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

/**
 * Calendar of the days between a start and an end day: a row of weekday names over a pager of
 * month grids, or of single weeks once a CalendarLayout has shrunk it. The grids are drawn by the
 * MonthView and WeekView subclasses that the monthViewClass and weekViewClass attributes name.
 * A tap on a day in range selects it and tells the OnCalendarSelectListener; days are marked
 * through setSchemeDate.
 */
public class CalendarView extends LinearLayout {
    /**
     * Week arithmetic divides by this and rounds, because a day across a daylight-saving change is
     * not exactly this long.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public final MonthViewPager monthViewPager;
    public final ViewPager weekViewPager;
    public final YearViewPager yearViewPager;

    /**
     * Both classes come from layout attributes and are checked in the constructor, so a wrong name
     * fails at inflation rather than when the first page is made.
     */
    private final Class<?> monthViewClass;
    private final Class<?> weekViewClass;
    /**
     * Taken once at construction, so getCurYear, getCurMonth and getCurDay keep that date for the
     * life of the view.
     */
    private final Calendar today;
    /**
     * Package-visible so BaseView can compare each drawn day's key with it; starts as today.
     */
    Calendar selected;
    private Calendar min;
    private Calendar max;
    /**
     * Keyed by Calendar.toString(), i.e. the yyyyMMdd key; setSchemeDate replaces the whole map.
     */
    private Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Last month reported to listeners; a shownYear of 0 means nothing has been reported yet, so
     * the first report does not count as a year change.
     */
    private int shownYear;
    private int shownMonth;

    private OnCalendarSelectListener calendarSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;

    public interface OnCalendarSelectListener {
        /** A day outside the range was tapped. */
        void onCalendarOutOfRange();

        /**
         * onDayClick, the only caller here, passes isClick as true.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange();
    }

    /** month is 1-based. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange();
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isWeekView);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        // viewClass throws if the attribute is absent or names a class that is not a MonthView or
        // WeekView subclass.
        monthViewClass = viewClass(array.getString(R.styleable.CalendarView_monthViewClass), MonthView.class);
        weekViewClass = viewClass(array.getString(R.styleable.CalendarView_weekViewClass), WeekView.class);
        array.recycle();

        today = Calendar.of(java.util.Calendar.getInstance());
        selected = today;
        // The range starts as the single day today until setRange at the end of the constructor
        // replaces it.
        min = today;
        max = today;

        LinearLayout weekBar = new LinearLayout(context);
        // getShortWeekdays is indexed by the Calendar constants SUNDAY to SATURDAY, 1 to 7, so the
        // header starts on Sunday like the grid columns.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(names[i]);
            name.setGravity(Gravity.CENTER);
            // Zero width with weight 1 gives seven equal columns, matching BaseView's width / 7.
            weekBar.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Same conversion as BaseView's dp(), done by hand because no page exists yet, e.g. 56 dp
        // at density 3.0 is 168 px.
        int itemHeight = (int) (BaseView.ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        monthViewPager = new MonthViewPager(context);
        addView(monthViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6 * itemHeight));
        weekViewPager = new ViewPager(context);
        // Hidden until showWeeks swaps it in for the month pager.
        weekViewPager.setVisibility(GONE);
        addView(weekViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        yearViewPager = new YearViewPager(context);
        addView(yearViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes made while the pager is hidden, such as setCurrentItem in setRange
                // or showWeeks, report nothing.
                if (monthViewPager.getVisibility() != VISIBLE) {
                    return;
                }
                java.util.Calendar first = monthStart(position);
                notifyMonth(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1);
            }
        });
        weekViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (weekViewPager.getVisibility() != VISIBLE) {
                    return;
                }
                if (weekChangeListener != null) {
                    weekChangeListener.onWeekChange();
                }
                // Reports the month of the week's Sunday, so a week spanning two months reports
                // the earlier one.
                java.util.Calendar first = weekStart(position);
                notifyMonth(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1);
            }
        });
        // Must come after both pagers exist, since setRange gives them their adapters.
        setRange(today.year, today.month, today.day, today.year, today.month, today.day);
    }

    private static Class<?> viewClass(String name, Class<?> type) {
        try {
            // Class.forName(null), an unknown name and a class outside type all throw, and each
            // ends in the IllegalStateException below.
            return Class.forName(name).asSubclass(type);
        } catch (Exception e) {
            throw new IllegalStateException("CalendarView needs a " + type.getSimpleName() + " class, got " + name, e);
        }
    }

    public int getCurYear() {
        return today.year;
    }

    public int getCurMonth() {
        return today.month;
    }

    public int getCurDay() {
        return today.day;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Days from the min day to the max day (months 1-based) can be selected; the pages cover them. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay);
        max = day(maxYear, maxMonth, maxDay);
        // Page count is months from min to max inclusive, e.g. min in November and max in the
        // following February gives 12 + 2 - 11 = 3, so 4 pages; at least one page is kept even
        // when max is before min.
        monthViewPager.setAdapter(new Pages(false, Math.max(1, monthIndex(max) + 1)));
        weekViewPager.setAdapter(new Pages(true, Math.max(1, weekIndex(max) + 1)));
        // Only the pages shown are clamped into the range; the selected field itself is left as it
        // was.
        Calendar shown = selected.key() < min.key() ? min : selected.key() > max.key() ? max : selected;
        monthViewPager.setCurrentItem(monthIndex(shown), false);
        weekViewPager.setCurrentItem(weekIndex(shown), false);
        // the month shown is told again on every new range
        shownMonth = 0;
        // With shownMonth cleared, the dedupe in notifyMonth cannot drop this call; shownYear is
        // kept so a year change is still detected.
        notifyMonth(shown.year, shown.month);
    }

    /** Marks the days whose toString() keys the map; each value's scheme, schemeColor and schemeDate are shown. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The caller's map is held as is, and the live pages are redrawn against it now.
        schemes = schemeDates;
        invalidatePages();
    }

    /** Copies the day's mark onto the grid's day, its scheme text as the label; true when it has one. */
    boolean applyScheme(Calendar calendar) {
        // Lookup by the yyyyMMdd string; a day with no entry gets every scheme field cleared
        // below.
        Calendar scheme = schemes.get(calendar.toString());
        calendar.scheme = scheme == null ? null : scheme.scheme;
        // label is overwritten from the scheme on each draw, so any other label on a grid day is
        // replaced.
        calendar.label = calendar.scheme;
        calendar.schemeColor = scheme == null ? 0 : scheme.schemeColor;
        calendar.schemeDate = scheme != null && scheme.schemeDate;
        return scheme != null;
    }

    void onDayClick(Calendar calendar) {
        // The yyyyMMdd keys order like the dates because month and day are both below 100.
        if (calendar.key() < min.key() || calendar.key() > max.key()) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange();
            }
            return;
        }
        selected = calendar;
        // Only the month pager is turned; in week mode the current week page stays where it is.
        if (monthViewPager.getVisibility() == VISIBLE) {
            // a day of the next or previous month turns the page to it
            monthViewPager.setCurrentItem(monthIndex(calendar), true);
        }
        // Every live page is redrawn because the selection ring moves from one day to another,
        // possibly on another page.
        invalidatePages();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Replaces the month pages by the week pages, at the selected week. */
    void showWeeks() {
        // Already in week mode: nothing changes and the view-change listener is not called again.
        if (weekViewPager.getVisibility() == VISIBLE) {
            return;
        }
        // The page is set while the week pager is still hidden, so its page listener returns early
        // and reports no week or month change.
        weekViewPager.setCurrentItem(weekIndex(selected), false);
        monthViewPager.setVisibility(GONE);
        weekViewPager.setVisibility(VISIBLE);
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(true);
        }
    }

    private void notifyMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        // No year change is reported on the first report, while shownYear is still 0.
        boolean yearChanged = shownYear != 0 && year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        // Month listener is called before the year listener.
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange();
        }
    }

    private void invalidatePages() {
        // Only pages currently attached to a pager are redrawn; pages made later read selected and
        // schemes when they first draw.
        for (ViewGroup pager : new ViewGroup[]{monthViewPager, weekViewPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).invalidate();
            }
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    private int monthIndex(Calendar calendar) {
        // Months after min's month, e.g. min in November and a day in the following February gives
        // 12 + 2 - 11 = 3; days before min give a negative index.
        return (calendar.year - min.year) * 12 + calendar.month - min.month;
    }

    private java.util.Calendar monthStart(int index) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        // The month may exceed 11; java.util.Calendar is lenient by default, so index 3 from
        // November sets month 13 and rolls over to February of the next year.
        date.set(min.year, min.month - 1 + index, 1);
        return date;
    }

    private static java.util.Calendar sundayOf(Calendar calendar) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.year, calendar.month - 1, calendar.day);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a Wednesday (4) moves back 3 days.
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        return date;
    }

    private int weekIndex(Calendar calendar) {
        // Whole weeks between the two Sundays, rounded to whole days first so a daylight-saving
        // hour does not drop a week, e.g. 14 days gives index 2.
        long days = Math.round((sundayOf(calendar).getTimeInMillis() - sundayOf(min).getTimeInMillis()) / (double) DAY_MS);
        return (int) (days / 7);
    }

    private java.util.Calendar weekStart(int index) {
        // Week page 0 starts on the Sunday on or before min.
        java.util.Calendar date = sundayOf(min);
        date.add(java.util.Calendar.DAY_OF_MONTH, 7 * index);
        return date;
    }

    /** The month pages (six weeks from the Sunday on or before the 1st) or the week pages. */
    private final class Pages extends PagerAdapter {
        private final boolean weeks;
        private final int count;

        Pages(boolean weeks, int count) {
            this.weeks = weeks;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseView page;
            try {
                // Reflection needs a public constructor taking only a Context; any failure
                // surfaces as IllegalStateException.
                page = (BaseView) (weeks ? weekViewClass : monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set before the page is attached, since its first draw reads selection and schemes
            // through it.
            page.calendarView = CalendarView.this;
            java.util.Calendar first = monthStart(position);
            // A month page starts on the Sunday on or before the 1st; first is only used for month
            // pages.
            java.util.Calendar date = weeks ? weekStart(position) : sundayOf(Calendar.of(first));
            int month = first.get(java.util.Calendar.MONTH);
            for (int i = 0; i < (weeks ? 7 : 42); i++) {
                Calendar calendar = Calendar.of(date);
                // Week pages mark all seven days as current; month pages only those in the page's
                // month.
                calendar.currentMonth = weeks || date.get(java.util.Calendar.MONTH) == month;
                page.days.add(calendar);
                date.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pager calls this for pages out of its offscreen range; a later visit rebuilds the
            // page from scratch.
            container.removeView((View) object);
        }
    }
}
