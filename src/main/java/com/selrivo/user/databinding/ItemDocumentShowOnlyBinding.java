/*
 * Binds the item_document_show_only layout to its ConstraintLayout root and one
 * AppCompatImageView. bind resolves image_view by id and throws a NullPointerException naming it
 * if it is absent; otherwise it returns a binding with both set.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDocumentShowOnlyBinding implements ViewBinding {
    /**
     * The view under image_view must be an AppCompatImageView or a subclass for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDocumentShowOnlyBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDocumentShowOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentShowOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; adding to it is left to the check below.
    View root = inflater.inflate(R.layout.item_document_show_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentShowOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block has one lookup, and a null result breaks out with id still set to image_view.
      id = R.id.image_view;
      final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here.
      return new ItemDocumentShowOnlyBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
