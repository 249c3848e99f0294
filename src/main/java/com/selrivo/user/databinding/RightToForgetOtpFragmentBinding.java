package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.PinEntryEditText;

/**
 * Binding for the OTP screen. It holds the pin entry field with its timer and resend texts, and
 * two button layouts. errorScreenBinding is nested, so its views are reached through it.
 */
public final class RightToForgetOtpFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LayoutErrorScreenFragmentBinding errorScreenBinding;

  @NonNull
  public final LinearLayout firstButtonLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout secondButtonLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from field order. Several parameters share the TextView type, so a
   * swapped argument still compiles and quietly binds the wrong view.
   */
  public RightToForgetOtpFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView titleText,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView subtitleText,
      @NonNull TextView phoneText, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutErrorScreenFragmentBinding errorScreenBinding, @NonNull TextView timerText,
      @NonNull PinEntryEditText pinEntry, @NonNull TextView resendText,
      @NonNull LinearLayout firstButtonLayout, @NonNull LinearLayout secondButtonLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.phoneText = phoneText;
    this.contentLayout = contentLayout;
    this.errorScreenBinding = errorScreenBinding;
    this.timerText = timerText;
    this.pinEntry = pinEntry;
    this.resendText = resendText;
    this.firstButtonLayout = firstButtonLayout;
    this.secondButtonLayout = secondButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
