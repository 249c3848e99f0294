/*
 * Binds the item_invalid_flat_entry layout to its LinearLayout root and one AppCompatTextView.
 * bind looks up messageText and throws a NullPointerException naming it when it is absent;
 * otherwise it returns a binding with both stored.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemInvalidFlatEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * messageText must be an AppCompatTextView or a subclass in the layout for bind's typed
     * assignment to succeed.
     */
    @NonNull
    public final AppCompatTextView messageText;

    public ItemInvalidFlatEntryBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final AppCompatTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemInvalidFlatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidFlatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the returned view the LinearLayout root; attaching is left to the flag
    // check.
    View root = inflater.inflate(R.layout.item_invalid_flat_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidFlatEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup breaks out on null with id still set to messageText.
      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new ItemInvalidFlatEntryBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
