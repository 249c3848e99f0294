/*
 * Inflates fragment_upgrade_plan, whose root is a LinearLayout, and captures sixteen views under
 * it. These are two ConstraintLayouts, two MaterialCardViews, two RadioButtons, seven TextViews, a
 * MaterialButton, a ProgressBar and an ImageView. bind finds and type-checks each one, then passes
 * all of them to the constructor in one call. The class only holds these views: it attaches no
 * listeners, sets no text and keeps no state beyond the final fields.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentUpgradePlanBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so both paths give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final MaterialCardView cvMonthly;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final MaterialCardView cvYearly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyPerMonthPrice;

  @NonNull
  public final TextView tvSavePercent;

  @NonNull
  public final MaterialButton bUpgradeNow;

  @NonNull
  public final TextView tvTermsAndPrivacy;

  @NonNull
  public final ConstraintLayout clPurchaseProgress;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final ImageView lSuccess;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Public, so an instance can be built without bind's checks. Its seventeen parameters must be
   * given in exactly this order, because the seven TextView arguments are not distinguished by
   * type.
   */
  public FragmentUpgradePlanBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSubscription, @NonNull MaterialCardView cvMonthly, @NonNull RadioButton rbMonthly, @NonNull TextView tvMonthlyPrice, @NonNull MaterialCardView cvYearly, @NonNull RadioButton rbYearly, @NonNull TextView tvYearlyPrice, @NonNull TextView tvYearlyPerMonthPrice, @NonNull TextView tvSavePercent, @NonNull MaterialButton bUpgradeNow, @NonNull TextView tvTermsAndPrivacy, @NonNull ConstraintLayout clPurchaseProgress, @NonNull ProgressBar pbStatus, @NonNull ImageView lSuccess, @NonNull TextView tvStatus, @NonNull TextView tvStatusDescription) {
    this.rootView = rootView;
    this.clSubscription = clSubscription;
    this.cvMonthly = cvMonthly;
    this.rbMonthly = rbMonthly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.cvYearly = cvYearly;
    this.rbYearly = rbYearly;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPerMonthPrice = tvYearlyPerMonthPrice;
    this.tvSavePercent = tvSavePercent;
    this.bUpgradeNow = bUpgradeNow;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
    this.clPurchaseProgress = clPurchaseProgress;
    this.pbStatus = pbStatus;
    this.lSuccess = lSuccess;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind receives the inflated root
    // itself. A true flag with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_upgrade_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradePlanBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it identifies the first missing view for
    // the message below.
    int id;
    missingId: {
      // The checks start with clSubscription and follow this listed order. A layout missing
      // several views reports only the earliest of them here.
      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.rbMonthly;
      // RadioButton typing means a view with this id of a different class throws
      // ClassCastException on assignment instead of being treated as missing.
      RadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      MaterialCardView cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.rbYearly;
      RadioButton rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPerMonthPrice;
      TextView tvYearlyPerMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPerMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvSavePercent;
      TextView tvSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePercent == null) {
        break missingId;
      }

      id = R.id.bUpgradeNow;
      // MaterialButton is a subclass of Button, so a plain Button under this id fails the implicit
      // cast and throws ClassCastException.
      MaterialButton bUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (bUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tvTermsAndPrivacy;
      TextView tvTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.clPurchaseProgress;
      ConstraintLayout clPurchaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseProgress == null) {
        break missingId;
      }

      id = R.id.pbStatus;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.lSuccess;
      ImageView lSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lSuccess == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeed. The cast requires a LinearLayout root, and any
      // other root type throws ClassCastException.
      return new FragmentUpgradePlanBinding((LinearLayout) rootView, clSubscription, cvMonthly, rbMonthly, tvMonthlyPrice, cvYearly, rbYearly, tvYearlyPrice, tvYearlyPerMonthPrice, tvSavePercent, bUpgradeNow, tvTermsAndPrivacy, clPurchaseProgress, pbStatus, lSuccess, tvStatus, tvStatusDescription);
    }
    // Turns the failing id into a resource name. For example, if only tvStatusDescription is
    // missing, the fifteen earlier lookups pass and the sixteenth breaks, so the message ends in
    // "id/tvStatusDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
