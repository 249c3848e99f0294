package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * labelText and amountText are both TextView. noteText uses a different type, so only the first
 * two can be swapped unnoticed.
 */
public final class ItemAmountBreakUpMoveOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ArchivoTextViewRegular noteText;

  /**
   * Swapping labelText and amountText compiles but puts each value in the other view.
   */
  public ItemAmountBreakUpMoveOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextView amountText,
      @NonNull ArchivoTextViewRegular noteText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.amountText = amountText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
