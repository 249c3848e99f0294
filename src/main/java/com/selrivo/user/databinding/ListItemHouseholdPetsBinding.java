/*
 * Binds list_item_household_pets, a CardView root whose children are an AppCompatImageButton, two
 * more CardViews, a ConstraintLayout, a CircularImageView, two TextViews and a plain View. bind
 * resolves the eight ids from menuButton to divider in order. It then builds the binding or throws
 * naming the first missing one. Both inflate overloads feed it a freshly inflated tree.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class ListItemHouseholdPetsBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageButton menuButton;

  /**
   * photoCard and actionCard are both CardView, so only their ids tell them apart and swapped
   * arguments would compile.
   */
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
   * Typed as plain View, so whatever class the layout uses at the divider id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;


  // === Constructor ===
  public ListItemHouseholdPetsBinding(@NonNull CardView cardView,
      @NonNull AppCompatImageButton menuButton, @NonNull CardView photoCard,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView actionCard,
      @NonNull CircularImageView petImage, @NonNull TextView nameText,
      @NonNull TextView detailText, @NonNull View divider) {
    // Fields are set in parameter order, with the root first as cardView.
    this.cardView = cardView;
    this.menuButton = menuButton;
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

  @NonNull
  public static ListItemHouseholdPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHouseholdPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_household_pets, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHouseholdPetsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.photoCard;
      CardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionCard;
      CardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.petImage;
      // The view at petImage must be a CircularImageView or a subclass, else the assignment throws
      // ClassCastException.
      CircularImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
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

      id = R.id.divider;
      // Checked last. Since the type is View, only absence, not a class mismatch, can fail this
      // step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ListItemHouseholdPetsBinding((CardView) rootView, menuButton, photoCard, contentLayout, actionCard, petImage, nameText, detailText, divider);
    }
    // If only contentLayout is absent, menuButton and photoCard were found first and the message
    // names contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
