/*
 * Keeps a ConstraintLayout root passed to the constructor and hands it back from getRoot, with no
 * child views bound.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBuildingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBuildingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
