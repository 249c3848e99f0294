package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.FixedHeightRecycleView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds the views of the agree-to-terms layout. rootView, termsLayout and contentLayout are all
 * ConstraintLayout, so only argument order tells them apart.
 */
public final class FragmentAgreeToTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * termsList has the app's FixedHeightRecycleView type, not a plain RecyclerView, and callers
   * receive that type.
   */
  @NonNull
  public final FixedHeightRecycleView termsList;

  @NonNull
  public final ArchivoTextViewSemiBold termsText;

  public FragmentAgreeToTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout termsLayout, @NonNull AppCompatButton acceptButton,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull FixedHeightRecycleView termsList, @NonNull ArchivoTextViewSemiBold termsText) {
    this.rootView = rootView;
    this.termsLayout = termsLayout;
    this.acceptButton = acceptButton;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.termsList = termsList;
    this.termsText = termsText;
  }
}
