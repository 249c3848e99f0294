package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Mixes plain views with five nested bindings for included layouts. The nested ones are reached
 * through their own fields, not as Views.
 */
public final class FrequentPreapproveCabNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout content;

  /**
   * This and the other Layout*Binding fields hold bindings, not Views.
   */
  @NonNull
  public final LayoutPreapproveFrequentBinding frequentPreapprove;

  @NonNull
  public final LayoutCabOncePreapprovalBinding cabOnce;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LayoutErrorScreenFragmentBinding errorScreen;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutPreapprovalOptionBinding preapprovalOption;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LayoutUpgradePremiumBinding upgradePremium;

  /**
   * backButton and closeButton are both AppCompatImageButton, so swapping them compiles silently
   * and swaps their roles. The same holds for rootView and content, which are both
   * ConstraintLayout. Fields are final and assigned once here.
   */
  public FrequentPreapproveCabNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ImageView icon,
      @NonNull ConstraintLayout content,
      @NonNull LayoutPreapproveFrequentBinding frequentPreapprove,
      @NonNull LayoutCabOncePreapprovalBinding cabOnce, @NonNull TabLayout tabs,
      @NonNull LayoutErrorScreenFragmentBinding errorScreen,
      @NonNull NestedScrollView scrollView,
      @NonNull LayoutPreapprovalOptionBinding preapprovalOption,
      @NonNull AppCompatImageButton closeButton,
      @NonNull LayoutUpgradePremiumBinding upgradePremium) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.icon = icon;
    this.content = content;
    this.frequentPreapprove = frequentPreapprove;
    this.cabOnce = cabOnce;
    this.tabs = tabs;
    this.errorScreen = errorScreen;
    this.scrollView = scrollView;
    this.preapprovalOption = preapprovalOption;
    this.closeButton = closeButton;
    this.upgradePremium = upgradePremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
