/*
 * Binds the item_household layout to an image view, a button and a text view under a
 * ConstraintLayout root. bind finds image_view_type, text_view_add and text_view_type in that
 * order and throws a NullPointerException naming the first one missing. The constructor takes them
 * in that same order.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHouseholdBinding implements ViewBinding {
    /**
     * textViewAdd is typed AppCompatButton, so the view under text_view_add must be an
     * AppCompatButton or a subclass for bind's typed assignment to succeed.
     */
    @NonNull
    public final AppCompatButton textViewAdd;
    @NonNull
    public final AppCompatImageView imageViewType;
    @NonNull
    public final TextView textViewType;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * imageViewType comes before textViewAdd here, although the fields list the button first.
     */
    public ItemHouseholdBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView imageViewType,
            @NonNull final AppCompatButton textViewAdd,
            @NonNull final TextView textViewType
    ) {
        this.rootLayout = rootLayout;
        this.imageViewType = imageViewType;
        this.textViewAdd = textViewAdd;
        this.textViewType = textViewType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_household, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at addView. The root is attached before bind, so it
      // stays attached if bind fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseholdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image_view_type is found but text_view_add is not, id is left at text_view_add and
      // text_view_type is never searched.
      id = R.id.image_view_type;
      final AppCompatImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      id = R.id.text_view_add;
      final AppCompatButton textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      final TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here.
      return new ItemHouseholdBinding((ConstraintLayout) rootView, imageViewType, textViewAdd, textViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
