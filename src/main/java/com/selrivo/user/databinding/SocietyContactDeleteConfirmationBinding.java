package com.selrivo.user.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SocietyContactDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * rootLayout, dialogLayout and buttonLayout share a type, as do titleText and messageText.
   * Argument order alone tells them apart, so a swap compiles unnoticed.
   */
  public SocietyContactDeleteConfirmationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dialogLayout, @NonNull ConstraintLayout buttonLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
