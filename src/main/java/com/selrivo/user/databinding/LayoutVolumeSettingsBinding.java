/*
 * Holds a ConstraintLayout root supplied by the caller and returns it unchanged from getRoot. No
 * children are bound, so inner views must be found through the root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutVolumeSettingsBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ConstraintLayout rootView;



  // === Constructor ===
  public LayoutVolumeSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
