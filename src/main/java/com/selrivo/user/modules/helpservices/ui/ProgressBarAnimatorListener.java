/*
 * Drives four rating progress views from a running ValueAnimator. On each frame it copies the
 * animated value into the view chosen by the action code (0 rating, 1 punctuality, 2 quality, any
 * other value the progress arc) and requests a new layout so the view is measured again.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.animation.ValueAnimator;

public final class ProgressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed per listener, so one instance serves exactly one view, and separate views need
     * separate listeners.
     */
    public final int action;
    public final DailyHelpProfileRevampActivity activity;

    public ProgressBarAnimatorListener(DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity, int action) {
        this.action = action;
        this.activity = dailyHelpProfileRevampActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.action;
        DailyHelpProfileRevampActivity dailyHelpProfileRevampActivity = this.activity;
        switch (type) {
            case 0:
                // getAnimatedValue must return an Integer, as an animator built with
                // ValueAnimator.ofInt does; a float animator would fail this cast.
                dailyHelpProfileRevampActivity.binding.ratingProgress.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                dailyHelpProfileRevampActivity.binding.ratingProgress.requestLayout();
                return;
            case 1:
                dailyHelpProfileRevampActivity.binding.punctualityProgress.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                dailyHelpProfileRevampActivity.binding.punctualityProgress.requestLayout();
                return;
            case 2:
                dailyHelpProfileRevampActivity.binding.qualityProgress.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                dailyHelpProfileRevampActivity.binding.qualityProgress.requestLayout();
                return;
            default:
                dailyHelpProfileRevampActivity.binding.progressArc.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                dailyHelpProfileRevampActivity.binding.progressArc.requestLayout();
                return;
        }
    }
}
