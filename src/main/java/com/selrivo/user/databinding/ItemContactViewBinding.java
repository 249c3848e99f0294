/*
 * Binds the item_contact_view layout, rooted at a RelativeLayout, to one ImageView and two
 * TextViews found by id. bind resolves imv_select, multi_contact and multi_contact_phone in that
 * order and throws a NullPointerException naming the first absent one. Otherwise the constructor
 * stores all three.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemContactViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imvSelect;
    @NonNull
    public final TextView multiContact;
    @NonNull
    public final TextView multiContactPhone;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Parameter names differ from the fields they fill, matched by position only: avatarImage goes
     * to imvSelect, nameText to multiContact and numberText to multiContactPhone. The two TextView
     * parameters share a type, so swapping them still compiles.
     */
    public ItemContactViewBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final ImageView avatarImage,
            @NonNull final TextView nameText,
            @NonNull final TextView numberText
    ) {
        this.rootLayout = rootLayout;
        this.imvSelect = avatarImage;
        this.multiContact = nameText;
        this.multiContactPhone = numberText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Local names mirror the constructor parameters rather than the fields, so this lookup fills
      // imvSelect even though its variable is avatarImage.
      id = R.id.imv_select;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.multi_contact;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.multi_contact_phone;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemContactViewBinding((RelativeLayout) rootView, avatarImage, nameText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
