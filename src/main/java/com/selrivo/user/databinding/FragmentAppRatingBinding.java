package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two images and the two AppCompatButton actions of the app-rating layout. All four
 * fields are final and non-null.
 */
public final class FragmentAppRatingBinding implements ViewBinding {
  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton rateButton;

  public FragmentAppRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView starImage, @NonNull ImageView thumbImage,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton rateButton) {
    this.starImage = starImage;
    this.thumbImage = thumbImage;
    this.cancelButton = cancelButton;
    this.rateButton = rateButton;
  }
}
