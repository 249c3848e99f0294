package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the emoji, logo and action buttons of the app-feedback layout.
 */
public final class FragmentAppFeedbackBinding implements ViewBinding {
  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final AppCompatButton rateButton;

  /**
   * laterButton is a plain Button while rateButton is an AppCompatButton. Each argument must match
   * its declared type.
   */
  public FragmentAppFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiImage, @NonNull ImageView logoImage, @NonNull Button laterButton,
      @NonNull AppCompatButton rateButton) {
    this.emojiImage = emojiImage;
    this.logoImage = logoImage;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }
}
