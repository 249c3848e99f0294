/*
 * Holds a MaterialCardView root given to the constructor and returns the same card from getRoot.
 * It keeps no references to views inside the card.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListitemMyVehiclesBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final MaterialCardView rootView;



  // === Constructor ===
  public ListitemMyVehiclesBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

}
