/*
 * Holds only a CoordinatorLayout root and returns it from getRoot. The private constructor is the
 * only way the field is set.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity inter com setup binding.
 */
public final class ActivityInterComSetupBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  /**
   * Private, so no code outside this class can create an instance directly.
   */
  private ActivityInterComSetupBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
