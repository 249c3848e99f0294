/*
 * Holds only the ConstraintLayout root of its layout, returned by getRoot; no child lookups,
 * inflate or bind method are offered.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewProfileOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ViewProfileOtpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
