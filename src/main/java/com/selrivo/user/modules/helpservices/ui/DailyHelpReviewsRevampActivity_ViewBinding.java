/*
 * Connects the reviews activity's list and review button to views found by id in the given source
 * view, and clears those fields again on unbind. The constructor fills the fields, and unbind
 * nulls its own reference first, so it can run only once.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class DailyHelpReviewsRevampActivity_ViewBinding implements Unbinder {
  public DailyHelpReviewsRevampActivity activity;

  @UiThread
  public DailyHelpReviewsRevampActivity_ViewBinding(DailyHelpReviewsRevampActivity target,
      View source) {
    this.activity = target;

    // findRequiredViewAsType looks up by id and type-checks, naming the field for error messages.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.reviewAReviewButton = Utils.findRequiredViewAsType(source, R.id.rateandReview, "field 'reviewAReviewButton'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHelpReviewsRevampActivity target = activity;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recyclerView = null;
    target.reviewAReviewButton = null;
  }
}
