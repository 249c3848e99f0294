/*
 * Binds the item_neighbourhood_section layout, whose root is a CardView. bind finds an
 * AppCompatImageView under id image and a second CardView under id secondCard, and the root itself
 * becomes the card field. The first absent child stops the lookups and is named in a
 * NullPointerException.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemNeighbourhoodSectionBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CardView secondCard;

    /**
     * Takes the image before the root card. Two parameters are CardViews, so swapping card and
     * secondCard would still compile and make getRoot return the inner card.
     */
    public ItemNeighbourhoodSectionBinding(
            @NonNull AppCompatImageView image,
            @NonNull CardView card,
            @NonNull CardView secondCard) {
        this.card = card;
        this.image = image;
        this.secondCard = secondCard;
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  @NonNull
  public static ItemNeighbourhoodSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighbourhoodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_neighbourhood_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighbourhoodSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is never looked up by id; only its children are. image is searched first, so its
      // absence is reported before secondCard's.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The cast root fills the second parameter, matching the constructor's order.
      return new ItemNeighbourhoodSectionBinding(image, (CardView) rootView, secondCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
