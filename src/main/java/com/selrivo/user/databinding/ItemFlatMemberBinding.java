/*
 * Binds the item_flat_member layout to an ImageView, a CircularImageView and two text views under
 * a ConstraintLayout root. bind resolves iconImage, avatarImage, flatText and nameText in that
 * order and throws a NullPointerException naming the first missing one. Otherwise the constructor
 * receives them in the same order.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class ItemFlatMemberBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView flatText;
    /**
     * The view under avatarImage's id must be the app's CircularImageView or a subclass for bind's
     * typed assignment to succeed.
     */
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters run icon, avatar, flat text, name text, unlike the field order. flatText and
     * nameText share AppCompatTextView, so swapping them still compiles.
     */
    public ItemFlatMemberBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ImageView iconImage,
            @NonNull final CircularImageView avatarImage,
            @NonNull final AppCompatTextView flatText,
            @NonNull final AppCompatTextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.flatText = flatText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemFlatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.item_flat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlatMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iconImage and avatarImage are found but flatText is not, id holds flatText's id when
      // the break fires and nameText is never searched.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.flatText;
      AppCompatTextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here.
      return new ItemFlatMemberBinding((ConstraintLayout) rootView, iconImage, avatarImage, flatText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
