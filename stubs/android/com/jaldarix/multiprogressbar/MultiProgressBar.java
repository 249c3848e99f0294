// Stand-in for the MultiProgressBar library's view (com.jaldarix.multiprogressbar, not served by any
// registry here); only the members this app calls: a row of steps (story-style segments) filled one
// after another, each over four seconds. progress runs from 0 to steps * stepWidth; entering a new
// step tells the step listener, reaching the end tells the finish listener. The number of steps is
// the layout's plain (namespace-less) progressSteps attribute, 1 when absent.
package com.jaldarix.multiprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MultiProgressBar extends View implements AnimationChangeListener {
    private static final float STEP_MILLIS = 4000f;

    public interface ProgressStepChangeListener {
        void onProgressStepChange(int step);
    }

    public interface ProgressFinishListener {
        void onProgressFinished();
    }

    /** How many steps the bar has. */
    public int steps;
    /** The share of progress that one step covers. */
    public float stepWidth = 100f;
    /** How far the bar is filled, drawn as it is. */
    public float progress;
    /** Where the running animation started, so a resume goes on from there. */
    public float resumeFrom;
    public boolean isRunning;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TimerHandler timer = new TimerHandler(this);
    private ProgressStepChangeListener stepListener;
    private ProgressFinishListener finishListener;
    private int reportedStep;

    public MultiProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        steps = Math.max(1, attrs == null ? 1 : attrs.getAttributeIntValue(null, "progressSteps", 1));
    }

    public void setListener(ProgressStepChangeListener listener) {
        stepListener = listener;
    }

    public void setFinishListener(ProgressFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Starts filling at the beginning of step (clamped to the steps there are), or, with null, goes
     * on from resumeFrom.
     */
    public void start(Integer step) {
        if (step != null) {
            progress = Math.max(0, Math.min(steps - 1, step)) * stepWidth;
            resumeFrom = progress;
        }
        reportedStep = (int) (resumeFrom / stepWidth);
        isRunning = true;
        timer.start();
    }

    public void pause() {
        timer.stop();
        isRunning = false;
        resumeFrom = progress;
    }

    @Override
    public void onAnimationChange(float elapsedMillis) {
        progress = Math.min(steps * stepWidth, resumeFrom + elapsedMillis / STEP_MILLIS * stepWidth);
        advance(this);
    }

    /** Redraws bar at its progress and tells its listeners of a new step or of the end. */
    public static void advance(MultiProgressBar bar) {
        bar.invalidate();
        if (bar.progress >= bar.steps * bar.stepWidth) {
            bar.pause();
            if (bar.finishListener != null) {
                bar.finishListener.onProgressFinished();
            }
            return;
        }
        int step = (int) (bar.progress / bar.stepWidth);
        if (step != bar.reportedStep) {
            bar.reportedStep = step;
            if (bar.stepListener != null) {
                bar.stepListener.onProgressStepChange(step);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the bar is 3dp high.
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (3 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getHeight();
        float segment = (getWidth() - gap * (steps - 1)) / steps;
        for (int i = 0; i < steps; i++) {
            float left = i * (segment + gap);
            float filled = Math.max(0f, Math.min(1f, progress / stepWidth - i));
            paint.setColor(0x66FFFFFF);
            canvas.drawRect(left, 0, left + segment, getHeight(), paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(left, 0, left + segment * filled, getHeight(), paint);
        }
    }
}
