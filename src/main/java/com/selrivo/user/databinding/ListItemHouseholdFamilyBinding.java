/*
 * Binds list_item_household_family, a CardView row with twelve typed children. These are four
 * ConstraintLayouts, another CardView, a MaterialCardView, a CircularImageView, three ImageViews
 * and two TextViews. inflate builds the tree and hands its root to bind, which resolves the twelve
 * ids in a fixed order from infoLayout to detailText. The binding is constructed only when all are
 * present; the first absent id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.common.ui.CircularImageView;

public final class ListItemHouseholdFamilyBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * A CardView nested under the root CardView and found by its own id, so it is a different view
   * from cardView.
   */
  @NonNull
  public final CardView secondaryCard;

  /**
   * Kept as MaterialCardView rather than its superclass CardView, so Material-specific methods
   * stay available without a cast.
   */
  @NonNull
  public final MaterialCardView photoCard;

  /**
   * The view at avatarImage must be a CircularImageView or a subclass, else bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;


  // === Constructor ===
  public ListItemHouseholdFamilyBinding(@NonNull CardView cardView,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull CardView secondaryCard, @NonNull MaterialCardView photoCard,
      @NonNull CircularImageView avatarImage, @NonNull ImageView statusIcon,
      @NonNull ImageView badgeIcon, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView nameText, @NonNull TextView detailText) {
    // Each field takes the parameter of the same name; the root comes first as cardView.
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.secondaryCard = secondaryCard;
    this.photoCard = photoCard;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.badgeIcon = badgeIcon;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static ListItemHouseholdFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHouseholdFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated card; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_household_family, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHouseholdFamilyBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path reports the failing one.
    int id;
    missingId: {
      // infoLayout is checked first: whenever it is absent, it is the id reported, whatever else
      // is missing.
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.secondaryCard;
      CardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.photoCard;
      MaterialCardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's thirteen parameters. The four
      // ConstraintLayouts, or the three ImageViews, could be swapped among themselves without a
      // compile error.
      return new ListItemHouseholdFamilyBinding((CardView) rootView, infoLayout, iconImage, leftLayout, rightLayout, secondaryCard, photoCard, avatarImage, statusIcon, badgeIcon, footerLayout, nameText, detailText);
    }
    // For example, if only badgeIcon is absent, the eight earlier lookups succeed and the message
    // names badgeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
