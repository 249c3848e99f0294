/*
 * Binds fragment_rate_security_alert, whose root is a RelativeLayout: bind finds seven views below
 * it by id in a fixed order. The constructor stores them under field names that differ from bind's
 * local names. getRoot returns the RelativeLayout kept in relative. The first missing id ends the
 * search with a NullPointerException naming it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRateSecurityAlertBinding implements ViewBinding {

    /**
     * The layout root itself; getRoot returns this field.
     */
    @NonNull
    public final RelativeLayout relative;

    /**
     * Found by id icon_view, bind's local imageAlert.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Found by id alert_image, bind's local imgClose.
     */
    @NonNull
    public final AppCompatImageView alertImage;

    /**
     * Found by id cl; feedbackSection holds the separate feedback_section view.
     */
    @NonNull
    public final ConstraintLayout ratingSection;

    @NonNull
    public final ConstraintLayout feedbackSection;

    /**
     * Found by id title_text, passed from bind's local subject.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * Found by id comment_input, passed from bind's local etTellAmazing.
     */
    @NonNull
    public final AppCompatEditText commentInput;

    /**
     * ratingSection and feedbackSection are both ConstraintLayout and adjacent here, so swapping
     * cl and cl2 in bind's call compiles but binds each field to the other view.
     */
    public FragmentRateSecurityAlertBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView imageAlert, @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout cl,
                                             @NonNull ConstraintLayout cl2, @NonNull AppCompatTextView subject, @NonNull AppCompatRatingBar ratingBar,
                                             @NonNull AppCompatEditText etTellAmazing) {
        this.relative = rootView;
        this.iconView = imageAlert;
        this.alertImage = imgClose;
        this.ratingSection = cl;
        this.feedbackSection = cl2;
        this.titleText = subject;
        this.ratingBar = ratingBar;
        this.commentInput = etTellAmazing;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return relative;
  }

  @NonNull
  public static FragmentRateSecurityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateSecurityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_security_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateSecurityAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.alert_image;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.feedback_section;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.comment_input;
      AppCompatEditText etTellAmazing = ViewBindings.findChildViewById(rootView, id);
      if (etTellAmazing == null) {
        break missingId;
      }

      // The cast is to RelativeLayout, so a layout whose root is a ConstraintLayout would pass
      // every lookup and still fail here with ClassCastException.
      return new FragmentRateSecurityAlertBinding((RelativeLayout) rootView, imageAlert, imgClose, cl, cl2, subject, ratingBar, etTellAmazing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a break left the block. id then names the first view not found, for example
    // rating_bar when every earlier id was present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
