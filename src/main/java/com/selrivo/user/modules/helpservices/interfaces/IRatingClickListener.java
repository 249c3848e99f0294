/*
 * Listener for rating interactions: a rating change with its Dhrating and RatingBar, a submitted
 * review string, cancel, and dismiss.
 */
package com.selrivo.user.modules.helpservices.interfaces;

import android.widget.RatingBar;

import com.selrivo.user.modules.helpservices.entity.Dhrating;

public interface IRatingClickListener {
    void onRatingChanged(Dhrating dhrating, RatingBar ratingBar);

    void onReviewSubmit(String review);

    void onCancel();

    void onDismiss();
}
