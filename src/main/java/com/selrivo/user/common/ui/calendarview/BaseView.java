/*
 * Base of the calendar's day pages. It builds the paints in dp and sp when the view is created,
 * and derives the cell width and text baseline whenever the size changes. Then it walks the page's
 * days in grid order: it asks the owning CalendarView to attach each day's mark, works out the
 * background colour and selection, and hands the cell's corner to the subclass's drawDay. A tap
 * goes the other way: it is mapped back to a cell index and the day is passed to
 * CalendarView.onDayClick. calendarView must be set before the first draw or touch, since both go
 * through it.
 */
package com.selrivo.user.common.ui.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of day cells, seven to a row, drawn by the subclass. Holds the paints the subclasses draw
 * with and hands a tapped day to the CalendarView.
 */
abstract class BaseView extends View {
    /**
     * Cell height in dp; CalendarView uses the same value to make its month pager six cells tall
     * and its week pager one cell tall.
     */
    static final int ITEM_HEIGHT_DP = 56;
    /**
     * Background for a selected day with no scheme; onDraw lets a scheme colour take precedence
     * over it.
     */
    private static final int SELECTED_COLOR = 0xFFDCE4F5;

    /**
     * These initialisers run after View's constructor has returned, so textPaint can already read
     * the display metrics.
     */
    protected final Paint currentMonthTextPaint = textPaint(0xFF212121, 14);
    protected final Paint otherMonthTextPaint = textPaint(0xFFB0B0B0, 14);
    protected final Paint highlightTextPaint = textPaint(Color.WHITE, 14);
    protected final Paint selectedTextPaint = textPaint(Color.WHITE, 14);
    protected final Paint markedTextPaint = textPaint(Color.WHITE, 14);
    /**
     * Smaller 9sp paint for the day label, which applyScheme fills from the scheme text on every
     * draw.
     */
    protected final Paint labelTextPaint = textPaint(Color.WHITE, 9);
    /** Fill of a day: its scheme colour, the selection colour or transparent. */
    protected final Paint backgroundPaint = fillPaint(Color.TRANSPARENT);
    /** Fill of a scheme day: its scheme colour. */
    protected final Paint selectedCirclePaint = fillPaint(Color.TRANSPARENT);
    protected final Paint markedCirclePaint = fillPaint(0xFF3F51B5);
    /** Ring around the selected day. */
    protected final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One column's width, set in onSizeChanged; it stays 0 until the first layout, and
     * onTouchEvent ignores taps while it does.
     */
    protected int itemWidth;
    protected int itemHeight;
    /**
     * Offset from a cell's top at which centred text has its baseline so that the glyphs sit in
     * the middle of the cell.
     */
    protected float textBaseline;

    CalendarView calendarView;
    /**
     * Filled by CalendarView's page adapter before the page is added: 42 days for a month page, 7
     * for a week page, in row-major order.
     */
    final List<Calendar> days = new ArrayList<>();

    BaseView(Context context) {
        super(context);
        itemHeight = (int) dp(ITEM_HEIGHT_DP);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(dp(2));
        markerPaint.setColor(0xFF1E4FB8);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    protected abstract void onPrepareDraw();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division leaves the remainder unused at the right edge, e.g. 1080 px gives 154
        // px columns with 2 px spare.
        itemWidth = w / 7;
        Paint.FontMetrics metrics = currentMonthTextPaint.getFontMetrics();
        // Centres the text vertically: half the cell minus the middle of ascent and descent, e.g.
        // 168 px cell, ascent -39, descent 10 gives 84 + 14.5 = 98.5.
        textBaseline = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPrepareDraw();
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            // applyScheme rewrites the day's scheme fields on each draw, so a new map from
            // setSchemeDate shows once the page is invalidated.
            boolean hasScheme = calendarView.applyScheme(calendar);
            // Days are compared by their yyyyMMdd key because the selected day may be a different
            // object from the one in this page.
            boolean isSelected = calendar.key() == calendarView.selected.key();
            backgroundPaint.setColor(hasScheme ? calendar.schemeColor : isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            selectedCirclePaint.setColor(calendar.schemeColor);
            // Column is i % 7 and row i / 7, e.g. i = 9 draws at x = 2 * itemWidth, y =
            // itemHeight.
            drawDay(canvas, calendar, (i % 7) * itemWidth, (i / 7) * itemHeight, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0) {
            // Row from y, column from x clamped to 6 so the spare pixels at the right edge count
            // as the last column; e.g. y 200 and x 1079 with 168 by 154 px cells give 1 * 7 + 6 =
            // 13.
            int index = (int) (event.getY() / itemHeight) * 7 + Math.min(6, (int) (event.getX() / itemWidth));
            // Taps below the last row give an index past the list and are dropped.
            if (index >= 0 && index < days.size()) {
                calendarView.onDayClick(days.get(index));
            }
        }
        // Claims every event so that the ACTION_UP following a DOWN is delivered here.
        return true;
    }
}
