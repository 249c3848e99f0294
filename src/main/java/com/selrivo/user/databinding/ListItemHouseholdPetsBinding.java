package com.selrivo.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Holds a CardView root, exposed as the public cardView field, plus eight children, among them two
 * more CardViews.
 */
public final class ListItemHouseholdPetsBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final CircularImageView petImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * divider is typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;


  // === Constructor ===
  public ListItemHouseholdPetsBinding(@NonNull CardView cardView,
      @NonNull AppCompatImageButton menuButton, @NonNull CardView photoCard,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView actionCard,
      @NonNull CircularImageView petImage, @NonNull TextView nameText,
      @NonNull TextView detailText, @NonNull View divider) {
    this.cardView = cardView;
    this.menuButton = menuButton;
    // photoCard and actionCard share the CardView type, so swapped arguments compile and bind the
    // wrong card.
    this.photoCard = photoCard;
    this.contentLayout = contentLayout;
    this.actionCard = actionCard;
    this.petImage = petImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.divider = divider;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return cardView;
  }

}
