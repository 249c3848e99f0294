/*
 * Holds only the ConstraintLayout root of its layout, returned by getRoot; this class offers no
 * child lookups and no inflate or bind method.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRemoveHouseholdStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ViewRemoveHouseholdStep3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
