/*
 * Binds the activity_subscription_purchase layout: a LinearLayout root holding text views, an
 * image, a scroll container, two RecyclerViews and a MaterialButton. inflate creates the root and
 * hands it to bind. bind looks up the nine children by id, in the order they are declared, and
 * builds an instance only when all are found; otherwise it throws naming the first missing id. The
 * constructor and rootView are public, so an instance can also be built directly without these
 * checks.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubscriptionPurchaseBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the incoming root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivAlreadyPurchase;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView planIncludedText;

  /**
   * Found by id as a child of the root, so it is a different view from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only locates the two RecyclerViews and sets no adapter on either; filling them is left to
   * the code using this binding.
   */
  @NonNull
  public final RecyclerView rcvPlanBenefits;

  @NonNull
  public final RecyclerView rcvFaqs;

  @NonNull
  public final MaterialButton bSeePlans;

  @NonNull
  public final TextView tvManageSubscription;

  public ActivitySubscriptionPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull ImageView ivAlreadyPurchase, @NonNull TextView tvPlanTitle, @NonNull TextView planIncludedText, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvPlanBenefits, @NonNull RecyclerView rcvFaqs, @NonNull MaterialButton bSeePlans, @NonNull TextView tvManageSubscription) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.ivAlreadyPurchase = ivAlreadyPurchase;
    this.tvPlanTitle = tvPlanTitle;
    this.planIncludedText = planIncludedText;
    this.nestedScrollView = nestedScrollView;
    this.rcvPlanBenefits = rcvPlanBenefits;
    this.rcvFaqs = rcvFaqs;
    this.bSeePlans = bSeePlans;
    this.tvManageSubscription = tvManageSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout parameters. With attachToParent true it must be non-null,
    // since the root is then added to it through addView.
    View root = inflater.inflate(R.layout.activity_subscription_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing view.
    // For example, a layout without rcvFaqs stops at the seventh check, and bSeePlans and
    // tvManageSubscription are never looked up.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ivAlreadyPurchase;
      ImageView ivAlreadyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPurchase == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.planIncludedText;
      TextView planIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (planIncludedText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvPlanBenefits;
      RecyclerView rcvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.rcvFaqs;
      RecyclerView rcvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rcvFaqs == null) {
        break missingId;
      }

      id = R.id.bSeePlans;
      MaterialButton bSeePlans = ViewBindings.findChildViewById(rootView, id);
      if (bSeePlans == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      return new ActivitySubscriptionPurchaseBinding((LinearLayout) rootView, headerText, ivAlreadyPurchase, tvPlanTitle, planIncludedText, nestedScrollView, rcvPlanBenefits, rcvFaqs, bSeePlans, tvManageSubscription);
    }
    // The message carries the resource name resolved for that id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
