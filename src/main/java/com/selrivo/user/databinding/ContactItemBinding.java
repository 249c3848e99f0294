/*
 * Inflates contact_item, a RelativeLayout with nameText and phoneText text views, and throws a
 * NullPointerException naming the first of those two ids it cannot find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
    /**
     * The root, returned by getRoot; no id lookup is needed for it.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * nameText and phoneText share a type, so swapping their arguments still compiles but binds
     * the wrong views.
     */
    public ContactItemBinding(@NonNull RelativeLayout container, @NonNull TextView nameText, @NonNull TextView phoneText) {
        this.container = container;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Holds nameText during the first lookup and phoneText during the second, so the message after
    // the block names whichever failed.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ContactItemBinding((RelativeLayout) rootView, nameText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return container;
  }
}
