/*
 * Holds only a ConstraintLayout root for getRoot; lacking inflate and bind methods and child
 * fields, it must be built from a root inflated elsewhere.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityAllTransactionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
