/*
 * Binds the item_invalid_flat layout, rooted at a CardView, to an image view, a RecyclerView, a
 * nested ConstraintLayout and a text view. bind resolves iconImage, flatListLayout, contentLayout
 * and messageText in that order and throws a NullPointerException naming the first missing one.
 * The constructor takes them in the same order.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the invalid flat card: an icon, a message and a nested list of flat rows.
 */
public final class ItemInvalidFlatBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * contentLayout is a ConstraintLayout nested under the CardView root, separate from the root
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView rootCard;
    /**
     * flatListLayout is typed RecyclerView, so the view under that id must be a RecyclerView or a
     * subclass; this binding attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView flatListLayout;

    public ItemInvalidFlatBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatImageView iconImage,
            @NonNull final RecyclerView flatListLayout,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final AppCompatTextView messageText
    ) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.flatListLayout = flatListLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

  @NonNull
  public static ItemInvalidFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; inflate returns the CardView root that bind casts.
    View root = inflater.inflate(R.layout.item_invalid_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidFlatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iconImage and flatListLayout are found but contentLayout is not, the break leaves id at
      // contentLayout and messageText is never searched.
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.flatListLayout;
      RecyclerView flatListLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatListLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four lookups
      // succeeded.
      return new ItemInvalidFlatBinding((CardView) rootView, iconImage, flatListLayout, contentLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
