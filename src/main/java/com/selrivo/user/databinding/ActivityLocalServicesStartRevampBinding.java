/*
 * Holds only a ConstraintLayout root and exposes it through getRoot. The constructor is private,
 * and there are no other fields.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity local services start revamp binding.
 */
public final class ActivityLocalServicesStartRevampBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private constructor; the root is set once and never changes.
   */
  private ActivityLocalServicesStartRevampBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
