package com.selrivo.user.common.ui.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One week page, Sunday to Saturday, in a single row. A subclass, named by the CalendarView's
 * weekViewClass attribute, draws each day.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void drawDayBackground(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    protected abstract void drawMarker(Canvas canvas, int x);

    protected abstract void drawDayText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    final void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDayBackground(canvas, calendar, x, hasScheme, isSelected);
        if (isSelected) {
            drawMarker(canvas, x);
        }
        drawDayText(canvas, calendar, x, hasScheme, isSelected);
    }
}
