/*
 * Week-row version of the cell painter, where methods take only x and vertical positions are
 * measured from the row top, so centres sit at itemHeight/2. Selection takes precedence over
 * scheme for both background and text. Scheme days choose the marked or selected paints by
 * calendar.marked, and labels longer than one character get a bgPaint pill.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.common.ui.calendarview.Calendar;
import com.selrivo.user.common.ui.calendarview.WeekView;

/**
 * class for colorful indicator for certain days
 */
public class ColorfulWeekView extends WeekView {

    public final Paint bgPaint;
    public int mRadius;
    public ColorfulWeekView(Context context) {
        super(context);
        // As in the month view, the second setLayerType call leaves backgroundPaint as the view's
        // layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, markerPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint);

        bgPaint = new Paint();
        bgPaint.setColor(-0xcf9dbe);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(2);
    }

    @Override
    public final void onPrepareDraw() {
        // Same radius rule as the month view: the smaller side / 11 * 4, using integer division.
        mRadius = Math.min(itemWidth, itemHeight) / 11 * 4;
    }

    @Override
    public final void drawDayBackground(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + itemWidth / 2;
        int cy = itemHeight / 2;

        Paint paint;
        // Selection is checked first, so a selected scheme day gets the plain background rather
        // than the marked or selected circle.
        if (isSelected) {
            paint = backgroundPaint;
            canvas.drawCircle(cx, cy, mRadius, paint);
        } else if (hasScheme) {

            if (calendar.marked) {
                paint = markedCirclePaint;
                canvas.drawCircle(cx, cy, mRadius, paint);
            } else {
                paint = selectedCirclePaint;
                canvas.drawCircle(cx, cy, mRadius, paint);
            }

        } else {
            paint = backgroundPaint;
            canvas.drawCircle(cx, cy, mRadius, paint);
        }

        if (!TextUtils.isEmpty(calendar.label) && calendar.label.length() > 1) {
            // The pill runs from itemHeight/2 + itemHeight/4 - 10 down to the row bottom; with
            // itemHeight 120, its top is 60+30-10 = 80 and the label baseline is 106.
            RectF rect = new RectF(x + 10, (cy + itemHeight / 4 - 10), (x + itemWidth - 10), (itemHeight));
            canvas.drawRoundRect(rect, mRadius, mRadius, bgPaint);
            canvas.drawText(calendar.label, cx, itemHeight - 14, labelTextPaint);
        }
    }

    @Override
    public final void drawMarker(Canvas canvas, int x) {
        int cx = x + itemWidth / 2;
        int cy = itemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, markerPaint);
    }

    @Override
    public final void drawDayText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Unselected days without a scheme always use currentMonthTextPaint, so days outside the
        // current month are not dimmed in this branch.
        Paint textPaint = currentMonthTextPaint;
        float baselineY = textBaseline;
        int cx = x + itemWidth / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.currentMonth ? (hasScheme ? highlightTextPaint : currentMonthTextPaint) : otherMonthTextPaint);
        } else if (hasScheme) {

            // Scheme text ignores currentMonth and depends only on marked.
            if (calendar.marked) {
                canvas.drawText(String.valueOf(calendar.day), cx, baselineY, markedTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.day), cx, baselineY, selectedTextPaint);
            }

        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, textPaint);
        }
    }
}
