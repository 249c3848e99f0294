package com.selrivo.user.common.ui.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One month page: six rows of seven days from the Sunday on or before the 1st. A subclass, named by
 * the CalendarView's monthViewClass attribute, draws each day.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void drawDayBackground(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected abstract void drawMarker(Canvas canvas, int x, int y);

    protected abstract void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDayBackground(canvas, calendar, x, y, hasScheme, isSelected);
        if (isSelected) {
            drawMarker(canvas, x, y);
        }
        drawDayText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
