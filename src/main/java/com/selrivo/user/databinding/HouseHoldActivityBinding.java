package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds just the root ConstraintLayout. No children are referenced.
 */
public final class HouseHoldActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HouseHoldActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
