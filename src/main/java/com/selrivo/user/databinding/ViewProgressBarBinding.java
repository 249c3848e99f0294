package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are ConstraintLayouts and the root is public.
 */
public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * The root comes first and progressLayout second. Because both share a type, swapping them
   * compiles unnoticed.
   */
  public ViewProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
