package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * Holds a CardView root and twelve child views; getRoot returns the public cardView field. Two
 * card types appear: CardView for secondaryCard and MaterialCardView for photoCard.
 */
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

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final MaterialCardView photoCard;

  /**
   * avatarImage is a CircularImageView, declared with that type rather than as a plain ImageView.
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
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    // infoLayout, leftLayout, rightLayout and footerLayout share a type, so a swapped constructor
    // argument still compiles and binds the wrong layout.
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

}
