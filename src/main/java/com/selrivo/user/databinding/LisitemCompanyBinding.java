/*
 * Holds a MaterialCardView root passed in by the caller and returns that same card from getRoot.
 * No child views are bound, so inner views are reached through it.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LisitemCompanyBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final MaterialCardView rootView;



  // === Constructor ===
  public LisitemCompanyBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

}
