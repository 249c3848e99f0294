/*
 * Binds the item_country_city layout to its ConstraintLayout root and one text view, looked up by
 * id in bind. If that child is absent, bind throws a NullPointerException naming the id instead of
 * returning a binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ItemCountryCityBinding implements ViewBinding {
    /**
     * The view under nameText's id must be the app's ArchivoTextViewRegular or a subclass for the
     * typed assignment in bind to succeed.
     */
    @NonNull
    public final ArchivoTextViewRegular nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCountryCityBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ArchivoTextViewRegular nameText
    ) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params and
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_country_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds a single lookup; a null result breaks out with id still set to
    // nameText's id.
    missingId: {
      id = R.id.nameText;
      ArchivoTextViewRegular nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCountryCityBinding((ConstraintLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
