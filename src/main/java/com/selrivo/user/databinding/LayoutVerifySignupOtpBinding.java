/*
 * Binds the signup OTP verification layout: the phone and email rows with their edit icons, the
 * PIN entry, the call hint, the resend text and the verify button. It also binds an included
 * progress-bar layout as its own binding. bind finds each view in order. It builds the nested
 * LayoutProgressBarBinding from the view found under errorScreenLayout and passes it to the
 * constructor in place of a raw view. A missing view stops binding with an exception that names
 * it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutVerifySignupOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumberView;

  @NonNull
  public final ImageView editNumberIcon;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final ImageView editEmailIcon;

  /**
   * An EditText, so callers read the entered PIN with getText and can attach text watchers to it.
   */
  @NonNull
  public final EditText pinEntryText;

  @NonNull
  public final TextView otpOnCallHint;

  @NonNull
  public final TextView resendOtpView;

  @NonNull
  public final Button verifyButton;

  /**
   * Holds a nested binding, not a View, so callers reach the included FrameLayout as
   * errorScreenLayout.progressBarLayout or through its getRoot.
   */
  @NonNull
  public final LayoutProgressBarBinding errorScreenLayout;

  public LayoutVerifySignupOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumberView, @NonNull ImageView editNumberIcon, @NonNull TextView emailView, @NonNull ImageView editEmailIcon, @NonNull EditText pinEntryText, @NonNull TextView otpOnCallHint, @NonNull TextView resendOtpView, @NonNull Button verifyButton, @NonNull LayoutProgressBarBinding errorScreenLayout) {
    this.rootView = rootView;
    this.phoneNumberView = phoneNumberView;
    this.editNumberIcon = editNumberIcon;
    this.emailView = emailView;
    this.editEmailIcon = editEmailIcon;
    this.pinEntryText = pinEntryText;
    this.otpOnCallHint = otpOnCallHint;
    this.resendOtpView = resendOtpView;
    this.verifyButton = verifyButton;
    this.errorScreenLayout = errorScreenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifySignupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifySignupOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lets the inflater build fitting layout params; attachment happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify_signup_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifySignupOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null in this order, so phoneNumberView is reported ahead of any
      // view further down.
      id = R.id.phoneNumberView;
      TextView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      id = R.id.editNumberIcon;
      ImageView editNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNumberIcon == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.editEmailIcon;
      ImageView editEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (editEmailIcon == null) {
        break missingId;
      }

      id = R.id.pinEntryText;
      EditText pinEntryText = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryText == null) {
        break missingId;
      }

      id = R.id.otpOnCallHint;
      TextView otpOnCallHint = ViewBindings.findChildViewById(rootView, id);
      if (otpOnCallHint == null) {
        break missingId;
      }

      id = R.id.resendOtpView;
      TextView resendOtpView = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      // Typed as android.widget.Button, so a view with this id of any other class fails with
      // ClassCastException.
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.errorScreenLayout;
      // Fetched as a plain View because it is only handed on to the nested bind, which does its
      // own cast.
      View errorScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenLayout == null) {
        break missingId;
      }
      // LayoutProgressBarBinding.bind casts this view to FrameLayout, so the included root must be
      // a FrameLayout or a ClassCastException is raised here.
      LayoutProgressBarBinding binding_errorScreenLayout = LayoutProgressBarBinding.bind(errorScreenLayout);

      // The nested binding takes the place of the raw view here; the outer root must be a
      // LinearLayout for the cast to succeed.
      return new LayoutVerifySignupOtpBinding((LinearLayout) rootView, phoneNumberView, editNumberIcon, emailView, editEmailIcon, pinEntryText, otpOnCallHint, resendOtpView, verifyButton, binding_errorScreenLayout);
    }
    // For example, if verifyButton is absent the message ends with
    // com.selrivo.user:id/verifyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
