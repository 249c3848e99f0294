package com.selrivo.user.modules.helpservices.ui;

import android.widget.RatingBar;

/**
 * Passes every rating change, whether from the user or from code, to updateRatingState.
 */
class RateAndReviewRevampFragment$10 implements RatingBar.OnRatingBarChangeListener {
    public final RateAndReviewRevampFragment fragment;

    public RateAndReviewRevampFragment$10(RateAndReviewRevampFragment rateAndReviewFragment) {
        this.fragment = rateAndReviewFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.fragment.updateRatingState(rating);
    }
}
