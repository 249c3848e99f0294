/*
 * Image view that clips everything it draws to a rounded rectangle covering the whole view. The
 * shared path is reset and rebuilt from the current radius on each draw, and setting a new radius
 * forces a redraw.
 */
package com.selrivo.user.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {

    public float radius = 20f;
    public Path path;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw, so image pixels outside the rounded corners
        // are never painted.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
