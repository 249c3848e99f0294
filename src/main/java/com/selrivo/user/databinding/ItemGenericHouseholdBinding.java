/*
 * Binds the item_generic_household layout, rooted at a CardView, to two image buttons, a
 * CircularImageView and two text views. bind resolves button_edit, button_delete, image_view,
 * text_view_name and text_view_secondary in that order and throws a NullPointerException naming
 * the first missing one. It then hands them to the constructor in the same order.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class ItemGenericHouseholdBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton buttonEdit;
    @NonNull
    public final AppCompatImageButton buttonDelete;
    /**
     * imageView is the app's CircularImageView here, so the view under image_view must be that
     * class or a subclass for bind's typed assignment to succeed.
     */
    @NonNull
    public final CircularImageView imageView;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewSecondary;

    /**
     * buttonEdit comes before buttonDelete. Both are AppCompatImageButtons, so a swapped call
     * compiles and wires edit to the delete button.
     */
    public ItemGenericHouseholdBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatImageButton buttonEdit,
            @NonNull final AppCompatImageButton buttonDelete,
            @NonNull final CircularImageView imageView,
            @NonNull final TextView textViewName,
            @NonNull final TextView textViewSecondary
    ) {
        this.rootCard = rootCard;
        this.buttonEdit = buttonEdit;
        this.buttonDelete = buttonDelete;
        this.imageView = imageView;
        // textViewName and textViewSecondary are both TextViews, so a swapped call would store
        // each in the other's field.
        this.textViewName = textViewName;
        this.textViewSecondary = textViewSecondary;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

  @NonNull
  public static ItemGenericHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so the returned view is the CardView root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_generic_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericHouseholdBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the failure message names the lookup that broke out.
    int id;
    missingId: {
      // If button_edit is found but button_delete is not, the break leaves id at button_delete and
      // the three later lookups are skipped.
      id = R.id.button_edit;
      final AppCompatImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_delete;
      final AppCompatImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.image_view;
      final CircularImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      final TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_secondary;
      final TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondary == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException even after all
      // children are found.
      return new ItemGenericHouseholdBinding((CardView) rootView, buttonEdit, buttonDelete, imageView, textViewName, textViewSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
