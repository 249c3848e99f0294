/*
 * Wraps one ConstraintLayout root passed to the constructor and returned as-is by getRoot; it
 * performs no id lookups and holds no child views.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAdditionalGuestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAdditionalGuestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
