package com.selrivo.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only buttonContainer and checkIcon are reachable through this binding. getRoot always throws, so
 * the root cannot be obtained from it.
 */
public final class SocietyContactAddConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView checkIcon;

  public SocietyContactAddConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatImageView checkIcon) {
    this.buttonContainer = buttonContainer;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
