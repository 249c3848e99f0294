/*
 * Binds a RateAndReviewRevampFragment to the views of an inflated layout and sends clicks on seven
 * of them to its onViewClicked method, using ButterKnife helpers. The constructor looks up each
 * view by resource id under the given root, checks it against the expected widget type and stores
 * it in a field of the fragment. The seven clickable views are also kept in this class's own
 * fields so their listeners can be removed later. unbind runs after the constructor and clears
 * every field the constructor set; a second call throws.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * Implements ButterKnife's Unbinder, so a caller holding only that interface can release the
 * bindings.
 */
public class RateAndReviewRevampFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public RateAndReviewRevampFragment target;

  /**
   * The click-bound views are kept here because three of them (service not required, left job,
   * added mistake) are never stored on the fragment, so unbind could not otherwise reach them to
   * detach listeners.
   */
  public View viewClose;

  public View viewPostReview;

  public View viewContainerDialog;

  public View viewContentScrollbar;

  public View viewServiceNotRequired;

  public View viewLeftJob;

  public View viewAddedMistake;

  /**
   * Must run on the main thread, and source must be the root that contains every id below; a
   * missing id or a wrong widget type stops binding with an error.
   */
  @UiThread
  public RateAndReviewRevampFragment_ViewBinding(final RateAndReviewRevampFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is not found under
    // source, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    // castView raises an error naming the field if the found view is not an AppCompatImageView.
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    viewClose = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped view, so onViewClicked has to tell the seven
        // controls apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are found and type-checked in one call, and only stored on
    // the fragment.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.edittextAddReview = Utils.findRequiredViewAsType(source, R.id.edittext_add_review, "field 'edittextAddReview'", AppCompatEditText.class);
    target.youRateText = Utils.findRequiredViewAsType(source, R.id.youRateText, "field 'youRateText'", AppCompatTextView.class);
    target.ratedLayout = Utils.findRequiredViewAsType(source, R.id.rated_layout, "field 'ratedLayout'", ConstraintLayout.class);
    target.textReccomed = Utils.findRequiredViewAsType(source, R.id.text_reccomed, "field 'textReccomed'", AppCompatTextView.class);
    target.yourRating = Utils.findRequiredViewAsType(source, R.id.yourRating, "field 'yourRating'", AppCompatTextView.class);
    target.writeAdditional = Utils.findRequiredViewAsType(source, R.id.writeAdditional, "field 'writeAdditional'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.post_review, "field 'postReview' and method 'onViewClicked'");
    target.postReview = Utils.castView(view, R.id.post_review, "field 'postReview'", ConstraintLayout.class);
    viewPostReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_dailog, "field 'containerDailog' and method 'onViewClicked'");
    target.containerDailog = Utils.castView(view, R.id.container_dailog, "field 'containerDailog'", ConstraintLayout.class);
    viewContainerDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", ConstraintLayout.class);
    target.errorMessageRating = Utils.findRequiredViewAsType(source, R.id.errorMessage_rating, "field 'errorMessageRating'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.content_dailog_scrollbar, "field 'contentDailogScrollbar' and method 'onViewClicked'");
    target.contentDailogScrollbar = Utils.castView(view, R.id.content_dailog_scrollbar, "field 'contentDailogScrollbar'", ConstraintLayout.class);
    viewContentScrollbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ConstraintLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircularImageView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", ConstraintLayout.class);
    target.postReviewTv = Utils.findRequiredViewAsType(source, R.id.post_review_tv, "field 'postReviewTv'", AppCompatTextView.class);
    target.addedNistakeCheck = Utils.findRequiredViewAsType(source, R.id.added_mistake_check, "field 'addedNistakeCheck'", AppCompatImageView.class);
    target.serviceNotreqdCheck = Utils.findRequiredViewAsType(source, R.id.service_notreqd_check, "field 'serviceNotreqdCheck'", AppCompatImageView.class);
    target.leftJobCheck = Utils.findRequiredViewAsType(source, R.id.leftJobCheck, "field 'leftJobCheck'", AppCompatImageView.class);
    target.serviceNotRequiredText = Utils.findRequiredViewAsType(source, R.id.serviceNotRequiredText, "field 'serviceNotRequiredText'", AppCompatTextView.class);
    target.leftJobText = Utils.findRequiredViewAsType(source, R.id.leftJobText, "field 'leftJobText'", AppCompatTextView.class);
    // Here only a listener is attached and no fragment field is set, so this view is reachable
    // only through viewServiceNotRequired.
    view = Utils.findRequiredView(source, R.id.service_notreqd_container, "method 'onViewClicked'");
    viewServiceNotRequired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftJobContainer, "method 'onViewClicked'");
    viewLeftJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.added_mistake_container, "method 'onViewClicked'");
    viewAddedMistake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the fragment's
    // fields are nulled through the copy.
    RateAndReviewRevampFragment target = this.target;
    // A second unbind, or an unbind after a failed constructor left target unset, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all 24 bound views, so the fragment no longer keeps the
    // layout reachable after unbinding.
    target.close = null;
    target.textTitle = null;
    target.ratingBar = null;
    target.edittextAddReview = null;
    target.youRateText = null;
    target.ratedLayout = null;
    target.textReccomed = null;
    target.yourRating = null;
    target.writeAdditional = null;
    target.postReview = null;
    target.containerDailog = null;
    target.containerLayout = null;
    target.errorMessageRating = null;
    target.contentDailogScrollbar = null;
    target.progressBar = null;
    target.loader = null;
    target.profileImage = null;
    target.reasonLayout = null;
    target.postReviewTv = null;
    target.addedNistakeCheck = null;
    target.serviceNotreqdCheck = null;
    target.leftJobCheck = null;
    target.serviceNotRequiredText = null;
    target.leftJobText = null;

    // Each listener's inner class captures the fragment, so removing it breaks the link from the
    // view back to the fragment before this class's own reference is dropped.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPostReview.setOnClickListener(null);
    viewPostReview = null;
    viewContainerDialog.setOnClickListener(null);
    viewContainerDialog = null;
    viewContentScrollbar.setOnClickListener(null);
    viewContentScrollbar = null;
    viewServiceNotRequired.setOnClickListener(null);
    viewServiceNotRequired = null;
    viewLeftJob.setOnClickListener(null);
    viewLeftJob = null;
    viewAddedMistake.setOnClickListener(null);
    viewAddedMistake = null;
  }
}
