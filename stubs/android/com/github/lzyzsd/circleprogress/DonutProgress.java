// Stand-in for the circleprogress library's DonutProgress (com.github.lzyzsd.circleprogress, not
// served by any registry here); only the members this app calls: a ring filled clockwise from the
// top by progress (0-100) around an inner disc.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ignores the layout's attributes and draws no text, unlike the library's DonutProgress, which
 * reads its donut_ attributes and by default shows the progress as a percentage in the middle.
 */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;
    private int innerBackgroundColor = Color.TRANSPARENT;
    private int finishedStrokeColor = Color.rgb(66, 145, 241);

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setInnerBackgroundColor(int color) {
        innerBackgroundColor = color;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the ring is 100dp across.
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (100 * dp), widthMeasureSpec), resolveSize((int) (100 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerBackgroundColor);
        canvas.drawOval(ring, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(204, 204, 204));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
    }
}
