package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The public field cardView is the root; getRoot returns that same CardView, and no children are
 * held.
 */
public final class LayoutVoiceCommandBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final CardView cardView;


  // === Constructor ===
  public LayoutVoiceCommandBinding(@NonNull CardView cardView) {
    this.cardView = cardView;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return cardView;
  }

}
