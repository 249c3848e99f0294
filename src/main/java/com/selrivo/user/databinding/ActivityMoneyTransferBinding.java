/*
 * Holds a ConstraintLayout root and returns it from getRoot. The class has no other fields and a
 * private constructor.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity money transfer binding.
 */
public final class ActivityMoneyTransferBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private; the root is the only state and is set once.
   */
  private ActivityMoneyTransferBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
