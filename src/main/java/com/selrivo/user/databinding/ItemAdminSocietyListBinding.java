/*
 * Stores the ConstraintLayout root it is constructed with and returns it from getRoot; the root is
 * the only view it holds.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAdminSocietyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAdminSocietyListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
