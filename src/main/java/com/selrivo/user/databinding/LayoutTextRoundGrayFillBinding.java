/*
 * Wraps layout_text_round_gray_fill, whose root is itself an ArchivoTextViewMedium, so the binding
 * holds that single text view and returns it from getRoot. inflate builds the view from the
 * resource, and bind only casts it.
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

  @NonNull
  public static LayoutTextRoundGrayFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRoundGrayFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_round_gray_fill, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRoundGrayFillBinding bind(@NonNull View rootView) {
    // No child ids are checked because the root is the whole layout; a root of another class
    // throws ClassCastException here.
    return new LayoutTextRoundGrayFillBinding((ArchivoTextViewMedium) rootView);
  }
}
