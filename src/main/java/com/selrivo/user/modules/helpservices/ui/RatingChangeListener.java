/*
 * Forwards every rating bar change to RateAndReviewRevampFragment.updateRatingState, whether the
 * user or code set it; fromUser is ignored.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateAndReviewRevampFragment fragment;

    public RatingChangeListener(RateAndReviewRevampFragment rateAndReviewFragment) {
        this.fragment = rateAndReviewFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.fragment.updateRatingState(rating);
    }
}
