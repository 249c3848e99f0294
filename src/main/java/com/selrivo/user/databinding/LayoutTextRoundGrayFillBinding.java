package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;

/**
 * The whole layout is one ArchivoTextViewMedium; getRoot returns that text view itself and no
 * child views are held.
 */
public final class LayoutTextRoundGrayFillBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ArchivoTextViewMedium rootView;



  // === Constructor ===
  public LayoutTextRoundGrayFillBinding(@NonNull ArchivoTextViewMedium rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ArchivoTextViewMedium getRoot() {
    return rootView;
  }

}
