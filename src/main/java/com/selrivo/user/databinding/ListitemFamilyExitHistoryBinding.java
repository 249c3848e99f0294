/*
 * Keeps a MaterialCardView root supplied by the caller and returns it from getRoot. The
 * constructor is the only way to build it, so the card must already exist.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListitemFamilyExitHistoryBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final MaterialCardView rootView;



  // === Constructor ===
  public ListitemFamilyExitHistoryBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

}
