/*
 * Keeps the ConstraintLayout root handed to its constructor and returns that same view from
 * getRoot; no children are searched for or stored.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeShimmerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeShimmerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
