/*
 * Wraps a CardView root supplied to the constructor and returns it from getRoot. The class holds
 * no references to views inside the card.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LisitemFlatsBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CardView rootView;



  // === Constructor ===
  public LisitemFlatsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

}
