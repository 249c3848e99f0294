/*
 * Connects the review-details activity's eleven view fields to views found by id in the given
 * source view, and clears them all on unbind. The constructor looks up each id with a required
 * lookup, so a missing id fails at bind time, not later when the field is used. unbind nulls its
 * stored activity reference before clearing the fields, so each binding can be released once.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class DetailsReviewActivity_ViewBinding implements Unbinder {
  public DetailsReviewActivity activity;

  @UiThread
  public DetailsReviewActivity_ViewBinding(DetailsReviewActivity target, View source) {
    this.activity = target;

    // Typed lookups check both that the view exists and that it matches the field's class.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rbar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.punctualLayout = Utils.findRequiredViewAsType(source, R.id.punctual, "field 'punctualLayout'", ConstraintLayout.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.service, "field 'serviceLayout'", ConstraintLayout.class);
    target.atitudeLayout = Utils.findRequiredViewAsType(source, R.id.atitude, "field 'atitudeLayout'", ConstraintLayout.class);
    target.regularLayout = Utils.findRequiredViewAsType(source, R.id.regular, "field 'regularLayout'", ConstraintLayout.class);
    target.reviewTv = Utils.findRequiredViewAsType(source, R.id.reviews, "field 'reviewTv'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_m, "field 'dateText'", AppCompatTextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_reviews, "field 'edit_text'", AppCompatTextView.class);
    // userIcon uses the untyped lookup, because the field is a plain View and no cast is needed.
    target.userIcon = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.editReviewLayout = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'editReviewLayout'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsReviewActivity target = activity;
    // A second unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.ratingBar = null;
    target.punctualLayout = null;
    target.serviceLayout = null;
    target.atitudeLayout = null;
    target.regularLayout = null;
    target.reviewTv = null;
    target.dateText = null;
    target.edit_text = null;
    target.userIcon = null;
    target.editReviewLayout = null;
    target.container = null;
  }
}
