package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * The root is kept in the public field container, so container and getRoot() are the same
 * ConstraintLayout; the two text views are held alongside it.
 */
public final class LayoutTextRoundWhiteFillWithGrayBorderBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ArchivoTextViewRegular primaryText;

  @NonNull
  public final ArchivoTextViewRegular secondaryText;


  // === Constructor ===
  public LayoutTextRoundWhiteFillWithGrayBorderBinding(@NonNull ConstraintLayout container,
      @NonNull ArchivoTextViewRegular primaryText,
      @NonNull ArchivoTextViewRegular secondaryText) {
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return container;
  }

}
