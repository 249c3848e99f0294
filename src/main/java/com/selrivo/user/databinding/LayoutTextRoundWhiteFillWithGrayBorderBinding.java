/*
 * Inflates or wraps layout_text_round_white_fill_with_gray_border, a ConstraintLayout root holding
 * two ArchivoTextViewRegular views. The root is kept in the public container field, which getRoot
 * also returns. bind looks up primary_text and then secondary_text and throws naming whichever is
 * missing first.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutTextRoundWhiteFillWithGrayBorderBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ArchivoTextViewRegular primaryText;

  /**
   * Same class as primaryText, so only the ids keep the two apart; swapped constructor arguments
   * would still compile.
   */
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

  @NonNull
  public static LayoutTextRoundWhiteFillWithGrayBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRoundWhiteFillWithGrayBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_round_white_fill_with_gray_border, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRoundWhiteFillWithGrayBorderBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path.
    int id;
    missingId: {
      id = R.id.primary_text;
      ArchivoTextViewRegular primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // Reached only after primary_text was found, so when both ids are absent the message names
      // primary_text.
      id = R.id.secondary_text;
      ArchivoTextViewRegular secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutTextRoundWhiteFillWithGrayBorderBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
