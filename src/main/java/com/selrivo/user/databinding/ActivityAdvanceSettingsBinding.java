/*
 * Wraps a ConstraintLayout root returned by getRoot; with no child fields and no inflate or bind
 * helpers, callers supply an already inflated root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdvanceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityAdvanceSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
