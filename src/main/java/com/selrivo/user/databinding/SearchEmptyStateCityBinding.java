package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class SearchEmptyStateCityBinding implements ViewBinding {
  @NonNull
  public final ArchivoTextViewSemiBold messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SearchEmptyStateCityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ArchivoTextViewSemiBold messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  /**
   * Typed as ConstraintLayout so callers can use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
