package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchViewMoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView viewMoreText;

  public SearchViewMoreItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView viewMoreText) {
    this.rootLayout = rootLayout;
    this.viewMoreText = viewMoreText;
  }

  /**
   * The root is typed as ConstraintLayout so callers avoid a cast. viewMoreText is a separate
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
