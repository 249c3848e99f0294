/*
 * Keeps the ConstraintLayout passed in at construction and returns it from getRoot, binding no
 * child views of that root.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAgreeToTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAgreeToTermsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
