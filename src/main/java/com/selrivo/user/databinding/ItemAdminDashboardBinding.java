/*
 * Holds a single ConstraintLayout root, set by the constructor and returned by getRoot, without
 * searching for or storing any child view.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAdminDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAdminDashboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
