/*
 * Holds only the CoordinatorLayout root of its layout, returned by getRoot; this class offers no
 * child lookups and no inflate or bind method.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRemoveHouseholdStep4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  public ViewRemoveHouseholdStep4Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
