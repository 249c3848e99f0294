/*
 * Binds the item_carousel_image layout, whose root must be a CardView, to typed references to that
 * card and one ImageView child. inflate builds the tree and bind resolves the image by id,
 * throwing a NullPointerException that names the id when it is absent.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCarouselImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ImageView image;
    public ItemCarouselImageBinding(
            @NonNull final CardView rootCard,
            @NonNull final ImageView image
    ) {
        this.rootCard = rootCard;
        this.image = image;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the check below, while the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselImageBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the missing-id message is built right where
    // the lookup fails.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to CardView throws ClassCastException if the layout root is another view type.
    return new ItemCarouselImageBinding((CardView) rootView, image);
  }
}
