/*
 * Binds the fragment_delivery layout: a ConstraintLayout root holding several layouts, a header
 * image, a Material TabLayout and six nested layout bindings. bind resolves eleven ids in a fixed
 * order and binds each include as soon as it is found. It then passes them to the constructor,
 * where the root is stored as rootLayout and the body_layout view as bodyLayout. The first missing
 * id ends the lookups and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * The cast root, stored under this name and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerImage;

  /**
   * Holds the view found under body_layout; bind and the constructor call the same value
   * optionsLayout.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Nested binding made by LayoutPreapproveFrequentBinding.bind from the view under
   * frequent_binding.
   */
  @NonNull
  public final LayoutPreapproveFrequentBinding frequentBinding;

  @NonNull
  public final LayoutDeliveryPreapproveOnceBinding onceBinding;

  /**
   * A TabLayout from the Material Components library; the view under tab_layout must be that class
   * or a subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutSurpriseDeliveryKnowMoreBinding knowMoreBinding;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Nested binding made from the view under option_binding.
   */
  @NonNull
  public final LayoutPreapprovalOptionBinding optionBinding;

  /**
   * Nested binding made by LayoutErrorScreenFragmentBinding.bind, unlike other bindings here that
   * use LayoutErrorScreenBinding.
   */
  @NonNull
  public final LayoutErrorScreenFragmentBinding errorBinding;

  @NonNull
  public final LayoutUpgradePremiumBinding premiumBinding;

  /**
   * The parameter names differ from the field names for rootView and optionsLayout; the positions
   * must match the single call at the end of bind.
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
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.bodyLayout = optionsLayout;
    this.frequentBinding = frequentBinding;
    this.onceBinding = onceBinding;
    this.tabLayout = tabLayout;
    this.knowMoreBinding = knowMoreBinding;
    this.bottomLayout = bottomLayout;
    this.optionBinding = optionBinding;
    this.errorBinding = errorBinding;
    this.premiumBinding = premiumBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The lookup uses body_layout, and the result is kept as optionsLayout until the constructor
      // stores it as bodyLayout.
      id = R.id.body_layout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.frequent_binding;
      View frequentBinding = ViewBindings.findChildViewById(rootView, id);
      if (frequentBinding == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so an exception from a nested bind stops
      // this method before later ids are checked.
      LayoutPreapproveFrequentBinding binding_frequentBinding = LayoutPreapproveFrequentBinding.bind(frequentBinding);

      id = R.id.once_binding;
      View onceBinding = ViewBindings.findChildViewById(rootView, id);
      if (onceBinding == null) {
        break missingId;
      }
      LayoutDeliveryPreapproveOnceBinding binding_onceBinding = LayoutDeliveryPreapproveOnceBinding.bind(onceBinding);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.know_more_binding;
      View knowMoreBinding = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreBinding == null) {
        break missingId;
      }
      LayoutSurpriseDeliveryKnowMoreBinding binding_knowMoreBinding = LayoutSurpriseDeliveryKnowMoreBinding.bind(knowMoreBinding);

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.option_binding;
      View optionBinding = ViewBindings.findChildViewById(rootView, id);
      if (optionBinding == null) {
        break missingId;
      }
      LayoutPreapprovalOptionBinding binding_optionBinding = LayoutPreapprovalOptionBinding.bind(optionBinding);

      id = R.id.error_binding;
      View errorBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorBinding == null) {
        break missingId;
      }
      LayoutErrorScreenFragmentBinding binding_errorBinding = LayoutErrorScreenFragmentBinding.bind(errorBinding);

      // The last of the eleven lookups.
      id = R.id.premium_binding;
      View premiumBinding = ViewBindings.findChildViewById(rootView, id);
      if (premiumBinding == null) {
        break missingId;
      }
      LayoutUpgradePremiumBinding binding_premiumBinding = LayoutUpgradePremiumBinding.bind(premiumBinding);

      // The root must be a ConstraintLayout or the cast throws ClassCastException; argument order
      // follows the constructor signature.
      return new FragmentDeliveryBinding((ConstraintLayout) rootView, contentLayout, headerImage, optionsLayout, binding_frequentBinding, binding_onceBinding, tabLayout, binding_knowMoreBinding, bottomLayout, binding_optionBinding, binding_errorBinding, binding_premiumBinding);
    }
    // Example: if tab_layout is missing, the first five ids and two nested binds succeeded, id
    // equals R.id.tab_layout, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
