/*
 * Binds the right_to_forget_otp_fragment layout: a CoordinatorLayout root with sixteen further
 * views, one of them an included error screen wrapped in its own LayoutErrorScreenFragmentBinding.
 * inflate passes the inflated root to bind. bind looks up each ID in a fixed order, stops at the
 * first absent one and throws with that ID's resource name. When bind succeeds, every field is
 * non-null and final.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.selrivo.user.common.ui.PinEntryEditText;

public final class RightToForgetOtpFragmentBinding implements ViewBinding {
  /**
   * Public copy of the root, the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Wraps the view with ID errorScreenBinding; its children are bound by
   * LayoutErrorScreenFragmentBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutErrorScreenFragmentBinding errorScreenBinding;

  @NonNull
  public final LinearLayout firstButtonLayout;

  @NonNull
  public final TextView phoneText;

  /**
   * The generic lookup result is cast to the app's PinEntryEditText on assignment, so a different
   * view class under pinEntry fails with ClassCastException.
   */
  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final LinearLayout secondButtonLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Parameters follow the field order; bind passes the root first and then the views in the same
   * order it looked them up.
   */
  public RightToForgetOtpFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backIcon, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView closeIcon, @NonNull LayoutErrorScreenFragmentBinding errorScreenBinding, @NonNull LinearLayout firstButtonLayout, @NonNull TextView phoneText, @NonNull PinEntryEditText pinEntry, @NonNull TextView resendText, @NonNull LinearLayout secondButtonLayout, @NonNull TextView subtitleText, @NonNull TextView timerText, @NonNull TextView titleText, @NonNull LinearLayout otpContainer, @NonNull LinearLayout successContainer, @NonNull LinearLayout actionContainer, @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.errorScreenBinding = errorScreenBinding;
    this.firstButtonLayout = firstButtonLayout;
    this.phoneText = phoneText;
    this.pinEntry = pinEntry;
    this.resendText = resendText;
    this.secondButtonLayout = secondButtonLayout;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.titleText = titleText;
    this.otpContainer = otpContainer;
    this.successContainer = successContainer;
    this.actionContainer = actionContainer;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightToForgetOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightToForgetOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attaching off so parent only provides layout params; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.right_to_forget_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightToForgetOtpFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; each break leaves it naming the absent view for the
    // message below.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.errorScreenBinding;
      View errorScreenBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenBinding == null) {
        break missingId;
      }
      // Built only after the included root is found; a required view missing inside it makes this
      // nested bind throw, so the error names an ID of the included layout rather than one listed
      // here.
      LayoutErrorScreenFragmentBinding binding_errorScreenBinding = LayoutErrorScreenFragmentBinding.bind(errorScreenBinding);

      id = R.id.firstButtonLayout;
      LinearLayout firstButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.pinEntry;
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.secondButtonLayout;
      LinearLayout secondButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.otpContainer;
      LinearLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.successContainer;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, after all sixteen lookups have succeeded.
      return new RightToForgetOtpFragmentBinding((CoordinatorLayout) rootView, backIcon, contentLayout, closeIcon, binding_errorScreenBinding, firstButtonLayout, phoneText, pinEntry, resendText, secondButtonLayout, subtitleText, timerText, titleText, otpContainer, successContainer, actionContainer, infoLayout);
    }
    // Example: if everything up to timerText is found but titleText is not, id is R.id.titleText
    // and the exception text is the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing is dereferenced, so callers that handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
