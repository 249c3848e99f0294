package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * container is the root returned by getRoot; retryButton is the only child kept, so any other view
 * must be found from the root.
 */
public final class LayoutWebviewNoConnectionBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton retryButton;


  // === Constructor ===
  public LayoutWebviewNoConnectionBinding(@NonNull ConstraintLayout container,
      @NonNull AppCompatButton retryButton) {
    this.container = container;
    this.retryButton = retryButton;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return container;
  }

}
