/*
 * Looks up each view named by the activity's @BindView fields in the given source view and assigns
 * it to the field, then nulls all of them on unbind. Each lookup throws when its id is missing or
 * the view has another type, so the layout must hold all eleven ids with the declared types.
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

public class DetailsReviewRevampActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private DetailsReviewRevampActivity target;

  @UiThread
  public DetailsReviewRevampActivity_ViewBinding(DetailsReviewRevampActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the error message raised when the view cannot be
    // found.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.punctualLayout = Utils.findRequiredViewAsType(source, R.id.punctualLayout, "field 'punctualLayout'", ConstraintLayout.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.serviceLayout, "field 'serviceLayout'", ConstraintLayout.class);
    target.atitudeLayout = Utils.findRequiredViewAsType(source, R.id.atitudeLayout, "field 'atitudeLayout'", ConstraintLayout.class);
    target.regularLayout = Utils.findRequiredViewAsType(source, R.id.regularLayout, "field 'regularLayout'", ConstraintLayout.class);
    target.reviewTv = Utils.findRequiredViewAsType(source, R.id.reviewTv, "field 'reviewTv'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", AppCompatTextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", AppCompatTextView.class);
    // userIcon is a plain View field, so only its presence is checked, not its type.
    target.userIcon = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon'");
    target.editReviewLayout = Utils.findRequiredViewAsType(source, R.id.editReviewLayout, "field 'editReviewLayout'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsReviewRevampActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder keeps no reference to the activity afterwards.
    this.target = null;

    // After this the activity's view fields are null, and any later use of them fails with
    // NullPointerException.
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
