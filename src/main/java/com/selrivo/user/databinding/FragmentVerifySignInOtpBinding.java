/*
 * Inflates fragment_verify_sign_in_otp and captures its LinearLayout root with six direct views:
 * three TextViews, an ImageView, an EditText and a Button. The seventh entry is a child view that
 * bind wraps in its own LayoutProgressBarBinding, so its inner views are reached through that
 * object's fields. bind checks every view in order before building the instance, and both inflate
 * overloads route through bind.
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

public final class FragmentVerifySignInOtpBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, which types it as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sentToView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextView otpTimerView;

  @NonNull
  public final TextView resendOtpView;

  @NonNull
  public final Button verifyButton;

  /**
   * Holds a binding object rather than a view. Its root is the child found under
   * R.id.progressLayout in bind.
   */
  @NonNull
  public final LayoutProgressBarBinding progressLayout;

  /**
   * Public constructor. Anything passed here skips the lookups and nested binding that bind
   * performs.
   */
  public FragmentVerifySignInOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView sentToView, @NonNull ImageView editView, @NonNull EditText otpEditText, @NonNull TextView otpTimerView, @NonNull TextView resendOtpView, @NonNull Button verifyButton, @NonNull LayoutProgressBarBinding progressLayout) {
    this.rootView = rootView;
    this.sentToView = sentToView;
    this.editView = editView;
    this.otpEditText = otpEditText;
    this.otpTimerView = otpTimerView;
    this.resendOtpView = resendOtpView;
    this.verifyButton = verifyButton;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifySignInOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifySignInOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached manually, and only when requested, so that bind works on the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_sign_in_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifySignInOtpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the id of the first missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.sentToView;
      TextView sentToView = ViewBindings.findChildViewById(rootView, id);
      if (sentToView == null) {
        break missingId;
      }

      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTimerView;
      TextView otpTimerView = ViewBindings.findChildViewById(rootView, id);
      if (otpTimerView == null) {
        break missingId;
      }

      id = R.id.resendOtpView;
      TextView resendOtpView = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Typed as plain View because it is only handed on to the nested bind. No class check
      // happens at this step.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws propagates out of this method unchanged and skips the missing-id
      // message below.
      LayoutProgressBarBinding binding_progressLayout = LayoutProgressBarBinding.bind(progressLayout);

      // All seven lookups have passed. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentVerifySignInOtpBinding((LinearLayout) rootView, sentToView, editView, otpEditText, otpTimerView, resendOtpView, verifyButton, binding_progressLayout);
    }
    // The resource name of the last tried id goes into the message. For example, a missing
    // otpTimerView gives a message ending in "id/otpTimerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
