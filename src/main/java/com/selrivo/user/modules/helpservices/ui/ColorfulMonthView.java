/*
 * Month-grid cell painter for the custom calendar view. onPrepareDraw sets mRadius from the cell
 * size, and the draw methods then read it for each cell. drawDayBackground paints a circle plus an
 * optional label pill, drawMarker paints the marker circle, and drawDayText chooses a text paint
 * by selection, scheme and month. All paints except bgPaint come from MonthView.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.common.ui.calendarview.Calendar;
import com.selrivo.user.common.ui.calendarview.MonthView;

/**
 * class for colorful indicator for certain days
 */
public class ColorfulMonthView extends MonthView {
    public final Paint bgPaint;
    public int mRadius;
public ColorfulMonthView(Context context) {
        super(context);

        // setLayerType sets one layer type and paint for the whole view, so the second call leaves
        // backgroundPaint as the layer paint.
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
        // Integer math divides first and then scales: a 100x120 cell gives 100/11 = 9, times 4 =
        // 36.
        mRadius = Math.min(itemWidth, itemHeight) / 11 * 4;
        }

@Override
public final void drawDayBackground(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + itemWidth / 2;
        int cy = y + itemHeight / 2;
        Paint paint;
        // All three branches draw the same backgroundPaint circle, so scheme and selection do not
        // change the background.
        if (hasScheme) {
        paint = backgroundPaint;
        canvas.drawCircle(cx, cy, mRadius, paint);
        } else if (isSelected) {
        paint = backgroundPaint;
        canvas.drawCircle(cx, cy, mRadius, paint);
        } else {
        paint = backgroundPaint;
        canvas.drawCircle(cx, cy, mRadius, paint);
        }

        // Only labels longer than one character get the pill, which spans the cell width less 10
        // px on each side, from below the centre to the cell bottom; with itemHeight 120 and y 0,
        // the top is 60+30-10 = 80.
        if (!TextUtils.isEmpty(calendar.label) && calendar.label.length() > 1) {
        RectF rect = new RectF(x + 10, (cy + itemHeight / 2 / 2 - 10), (x + itemWidth - 10), (y + itemHeight));
        canvas.drawRoundRect(rect, mRadius, mRadius, bgPaint);
        canvas.drawText(calendar.label, cx, y + itemHeight - 14, labelTextPaint);
        }
        }

@Override
public final void drawMarker(Canvas canvas, int x, int y) {
        int cx = x + itemWidth / 2;
        int cy = y + itemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, markerPaint);
        }


@Override
public final void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + textBaseline;
        int cx = x + itemWidth / 2;

        if (isSelected) {
        // Selected days use highlight text only when they also have a scheme; days outside the
        // current month always use otherMonthTextPaint.
        canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.currentMonth ? (hasScheme ? highlightTextPaint : currentMonthTextPaint) : otherMonthTextPaint);
        } else if (hasScheme) {
        canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.currentMonth ? highlightTextPaint : otherMonthTextPaint);
        } else {
        canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.currentMonth ? currentMonthTextPaint : otherMonthTextPaint);
        }
        }
        }
