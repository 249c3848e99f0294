/*
 * Holds only the ConstraintLayout root supplied to its constructor, which getRoot returns; no
 * child view is searched for or kept.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAmountBreakUpMoveOutPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAmountBreakUpMoveOutPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
