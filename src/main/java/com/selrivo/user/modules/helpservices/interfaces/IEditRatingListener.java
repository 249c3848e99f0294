/*
 * Callbacks for a rating edit: submitting a Dhrating with its RatingBar, cancelling, or changing
 * the comment text.
 */
package com.selrivo.user.modules.helpservices.interfaces;

import android.widget.RatingBar;

import com.selrivo.user.modules.helpservices.entity.Dhrating;

public interface IEditRatingListener {

    void onRatingSubmit(Dhrating dhrating,RatingBar ratingBar);

    void onEditCancel();

    void onEditComment(String comment);
}
