// Stand-in for the ProgressView library's ProgressView (com.progress.progressview, not served by
// any registry here); only the members this app calls: a horizontal bar filled to progress (0-1)
// with a gradient of gradientColors, from the left or from the right, animated over
// animationDuration milliseconds.
package com.progress.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    public enum Direction {
        FROM_LEFT,
        FROM_RIGHT
    }

    public Direction direction = Direction.FROM_LEFT;
    /** Colours of the fill, in the order they appear from where the fill starts. */
    public int[] gradientColors;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long animationDuration = 1000;
    private float progress;
    private ValueAnimator animator;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the fill's shader from gradientColors and redraws. */
    public void applyGradient() {
        if (gradientColors != null && gradientColors.length > 1 && getWidth() > 0) {
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : Color.GREEN);
        }
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setProgress(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, Math.max(0f, Math.min(1f, target)));
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the bar is 8dp high.
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (8 * dp), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float filled = getWidth() * progress;
        if (direction == Direction.FROM_RIGHT) {
            canvas.drawRect(getWidth() - filled, 0, getWidth(), getHeight(), paint);
        } else {
            canvas.drawRect(0, 0, filled, getHeight(), paint);
        }
    }
}
