/*
 * Keeps only a ConstraintLayout root for getRoot to return; with no child fields and no inflate or
 * bind helpers, callers must construct it around a root inflated elsewhere.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDailyHelpProfileEnhancedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityDailyHelpProfileEnhancedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
