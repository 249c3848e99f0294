package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;

/**
 * The root is a single ArchivoTextViewMedium; getRoot returns it directly and no children are
 * exposed.
 */
public final class LayoutTextRoundRedFillBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ArchivoTextViewMedium rootView;



  // === Constructor ===
  public LayoutTextRoundRedFillBinding(@NonNull ArchivoTextViewMedium rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ArchivoTextViewMedium getRoot() {
    return rootView;
  }

}
