package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the delete-request form views. rootView and formLayout are both ConstraintLayout, so the
 * constructor's argument order decides which is which.
 */
public final class FragmentDeleteRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * The reason field may hold empty text when read.
   */
  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final ConstraintLayout formLayout;

  public FragmentDeleteRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatEditText reasonInput, @NonNull ConstraintLayout formLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.reasonInput = reasonInput;
    this.formLayout = formLayout;
  }
}
