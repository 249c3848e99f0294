package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same fields as the app-rating binding, except that laterButton is a plain Button where
 * that class has cancelButton.
 */
public final class FragmentAppRatingPlaystoreBinding implements ViewBinding {
  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final AppCompatButton rateButton;

  public FragmentAppRatingPlaystoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView starImage, @NonNull ImageView thumbImage, @NonNull Button laterButton,
      @NonNull AppCompatButton rateButton) {
    this.starImage = starImage;
    this.thumbImage = thumbImage;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }
}
