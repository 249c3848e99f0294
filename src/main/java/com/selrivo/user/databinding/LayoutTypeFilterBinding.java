/*
 * Stores a ConstraintLayout given to its constructor and returns it from getRoot. Callers find any
 * inner views by id through that root themselves.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTypeFilterBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ConstraintLayout rootView;



  // === Constructor ===
  public LayoutTypeFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
