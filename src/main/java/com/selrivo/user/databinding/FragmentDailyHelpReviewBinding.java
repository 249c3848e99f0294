package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout as a field of this binding.
 */
public final class FragmentDailyHelpReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentDailyHelpReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView dailyHelpReview) {
    this.rootView = rootView;
  }
}
