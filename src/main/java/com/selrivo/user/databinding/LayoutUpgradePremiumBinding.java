/*
 * Binds layout_upgrade_premium, keeping its ConstraintLayout root and the btnUpgrade
 * MaterialButton. bind checks five children in turn (btnUpgrade, imageView11, tvSubtitle, tvTitle
 * and upgradeCard) and throws naming the first one absent; only the button is stored. The
 * constructor's rootView parameter becomes the public rootLayout field that getRoot returns.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.R;

public final class LayoutUpgradePremiumBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton upgradeButton;


  // === Constructor ===
  public LayoutUpgradePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton upgradeButton) {
    this.rootLayout = rootView;
    this.upgradeButton = upgradeButton;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upgrade_premium, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  // Checks that each required child view is present; reports the first missing id.
  @NonNull
  public static LayoutUpgradePremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.btnUpgrade;
      // The explicit cast lets null through, so a missing button reaches the null test; a view of
      // another class throws ClassCastException instead.
      MaterialButton upgradeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnUpgrade);
      if (upgradeButton == null) {
        break missingId;
      }

    id = R.id.imageView11;
      ImageView ivSubIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (ivSubIcon == null) {
        break missingId;
      }

    id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

    id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

    id = R.id.upgradeCard;
      // upgradeCard is checked last, so its absence is reported only when the four views before it
      // were found.
      CardView upgradeCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.upgradeCard);
      if (upgradeCard == null) {
        break missingId;
      }

      // The four other views found above are not kept; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutUpgradePremiumBinding((ConstraintLayout) rootView, upgradeButton);
    }
    // The message gives the id's resource name, such as the one for tvTitle if that lookup failed.
    String missingId_ = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }

}
