/*
 * Holds a ConstraintLayout root and returns it from getRoot. The class has no child view fields
 * and a private constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity local services start binding.
 */
public final class ActivityLocalServicesStartBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private; the root is the only state, and it is set once here.
   */
  private ActivityLocalServicesStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
