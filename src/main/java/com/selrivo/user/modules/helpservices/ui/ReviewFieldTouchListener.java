/*
 * Touch listener that, when a finger lifts, shows the keyboard and refreshes the rating options.
 * It always returns false, so the view still handles the touch itself.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.MotionEvent;
import android.view.View;

class ReviewFieldTouchListener implements View.OnTouchListener {
    public final RateAndReviewRevampFragment fragment;

    public ReviewFieldTouchListener(RateAndReviewRevampFragment rateAndReviewFragment) {
        this.fragment = rateAndReviewFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        RateAndReviewRevampFragment rateAndReviewFragment = this.fragment;
        rateAndReviewFragment.toggleKeyboard(true);
        rateAndReviewFragment.refreshRatingOptions(true, true);
        return false;
    }
}
