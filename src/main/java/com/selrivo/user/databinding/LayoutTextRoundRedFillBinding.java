/*
 * Wraps layout_text_round_red_fill, a layout made of one ArchivoTextViewMedium that serves as the
 * root. inflate creates it from the resource and bind simply casts the root, so the only view
 * exposed is the one getRoot returns.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;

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

  @NonNull
  public static LayoutTextRoundRedFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRoundRedFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the text view itself; the parent, if any, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_text_round_red_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRoundRedFillBinding bind(@NonNull View rootView) {
    // Casting is the only check here: any other root class fails with ClassCastException.
    return new LayoutTextRoundRedFillBinding((ArchivoTextViewMedium) rootView);
  }
}
