/*
 * Keeps a caller-supplied ConstraintLayout as the root returned by getRoot. There are no child
 * fields, so all inner views must be reached through that root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTimesheetBottomBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ConstraintLayout rootView;



  // === Constructor ===
  public LayoutTimesheetBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
