package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the delivery screen: a header image, tabs, and several nested bindings. Each nested
 * binding gives access to its included layout's own views.
 */
public final class FragmentDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final LayoutPreapproveFrequentBinding frequentBinding;

  @NonNull
  public final LayoutDeliveryPreapproveOnceBinding onceBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutSurpriseDeliveryKnowMoreBinding knowMoreBinding;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LayoutPreapprovalOptionBinding optionBinding;

  @NonNull
  public final LayoutErrorScreenFragmentBinding errorBinding;

  @NonNull
  public final LayoutUpgradePremiumBinding premiumBinding;

  /**
   * rootView, contentLayout, optionsLayout and bottomLayout are all ConstraintLayout and are
   * assigned by position. A swapped argument compiles but binds the wrong view.
   */
  public FragmentDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout optionsLayout,
      @NonNull LayoutPreapproveFrequentBinding frequentBinding,
      @NonNull LayoutDeliveryPreapproveOnceBinding onceBinding, @NonNull TabLayout tabLayout,
      @NonNull LayoutSurpriseDeliveryKnowMoreBinding knowMoreBinding,
      @NonNull ConstraintLayout bottomLayout, @NonNull LayoutPreapprovalOptionBinding optionBinding,
      @NonNull LayoutErrorScreenFragmentBinding errorBinding,
      @NonNull LayoutUpgradePremiumBinding premiumBinding) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.optionsLayout = optionsLayout;
    this.frequentBinding = frequentBinding;
    this.onceBinding = onceBinding;
    this.tabLayout = tabLayout;
    this.knowMoreBinding = knowMoreBinding;
    this.bottomLayout = bottomLayout;
    this.optionBinding = optionBinding;
    this.errorBinding = errorBinding;
    this.premiumBinding = premiumBinding;
  }
}
