/*
 * Binds the views of the frequent_preapprove_cab_new layout under a ConstraintLayout root. inflate
 * creates the tree, and bind looks up each required child by id and wraps five included
 * sub-layouts in their own bindings before handing everything to the constructor. If any search
 * fails, binding stops at that id and a NullPointerException names it. The root is kept in
 * rootLayout and returned by getRoot.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FrequentPreapproveCabNewBinding implements ViewBinding {
  /**
   * Stores the constructor's rootView parameter under a different name; getRoot returns this
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Nested binding built by bind from the included view with id frequent_preapprove. cabOnce,
   * errorScreen, preapprovalOption and upgradePremium are held the same way, as bindings rather
   * than views.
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
   * Parameters are stored by position. backButton and closeButton share the type
   * AppCompatImageButton, so exchanging them in the call at the end of bind compiles but wires
   * each field to the other button.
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
    this.rootLayout = rootView;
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
    return rootLayout;
  }

  @NonNull
  public static FrequentPreapproveCabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPreapproveCabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for the root's layout parameters. Attaching is done by
    // addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.frequent_preapprove_cab_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException. The root is already attached if bind later fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentPreapproveCabNewBinding bind(@NonNull View rootView) {
    // Written before each search so the throw after the block can name whichever id failed.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frequent_preapprove;
      // This is an included layout: it is found as a plain View and wrapped by its binding's bind
      // before the next search begins.
      View frequentPreapprove = ViewBindings.findChildViewById(rootView, id);
      if (frequentPreapprove == null) {
        break missingId;
      }
      LayoutPreapproveFrequentBinding binding_frequentPreapprove = LayoutPreapproveFrequentBinding.bind(frequentPreapprove);

      id = R.id.cab_once;
      View cabOnce = ViewBindings.findChildViewById(rootView, id);
      if (cabOnce == null) {
        break missingId;
      }
      LayoutCabOncePreapprovalBinding binding_cabOnce = LayoutCabOncePreapprovalBinding.bind(cabOnce);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.error_screen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      LayoutErrorScreenFragmentBinding binding_errorScreen = LayoutErrorScreenFragmentBinding.bind(errorScreen);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.preapproval_option;
      View preapprovalOption = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalOption == null) {
        break missingId;
      }
      LayoutPreapprovalOptionBinding binding_preapprovalOption = LayoutPreapprovalOptionBinding.bind(preapprovalOption);

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_premium;
      View upgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremium == null) {
        break missingId;
      }
      LayoutUpgradePremiumBinding binding_upgradePremium = LayoutUpgradePremiumBinding.bind(upgradePremium);

      // Reached only when all eleven searches succeed. A root that is not a ConstraintLayout then
      // throws ClassCastException on the cast.
      return new FrequentPreapproveCabNewBinding((ConstraintLayout) rootView, backButton, icon, content, binding_frequentPreapprove, binding_cabOnce, tabs, binding_errorScreen, scrollView, binding_preapprovalOption, closeButton, binding_upgradePremium);
    }
    // For example, if tabs is missing, the first five searches succeed and two nested bindings are
    // already built. id is then left at R.id.tabs, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
