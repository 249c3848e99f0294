/*
 * Wraps a CardView root passed in by the caller and returns that same instance from getRoot, with
 * no child lookups of its own.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTypeFilterCardBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CardView rootView;



  // === Constructor ===
  public LayoutTypeFilterCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

}
