/*
 * Wraps a caller-supplied ConstraintLayout root and hands it back from getRoot. No child views are
 * looked up, so inner views are reached through that root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTimePickerBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ConstraintLayout rootView;



  // === Constructor ===
  public LayoutTimePickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
