package com.selrivo.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * resultsGroup is a ConstraintLayout Group, so changing its visibility also changes every view it
 * references. The address form and progress view come from nested bindings.
 */
public final class SocietySearchFragmentBinding implements ViewBinding {
  @NonNull
  public final FillAddressDetailsLayoutBinding addressDetailsBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group resultsGroup;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewProgressBarBinding progressBinding;

  public SocietySearchFragmentBinding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FillAddressDetailsLayoutBinding addressDetailsBinding, @NonNull Group resultsGroup,
      @NonNull ViewProgressBarBinding progressBinding, @NonNull RecyclerView resultsList) {
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.addressDetailsBinding = addressDetailsBinding;
    this.resultsGroup = resultsGroup;
    this.progressBinding = progressBinding;
    this.resultsList = resultsList;
  }

  /**
   * The root is rootFrame. contentLayout is a separate field and not the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

}
