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

/**
 * Binds one household card with an avatar, name text, relation text and edit and delete buttons.
 */
public final class ItemGenericHouseholdBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton editButton;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView relationText;

    /**
     * editButton comes before deleteButton. Both are AppCompatImageButtons, so a swapped call
     * compiles and wires edit to the delete button.
     */
    public ItemGenericHouseholdBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatImageButton editButton,
            @NonNull final AppCompatImageButton deleteButton,
            @NonNull final CircularImageView avatarImage,
            @NonNull final TextView nameText,
            @NonNull final TextView relationText
    ) {
        this.rootCard = rootCard;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.relationText = relationText;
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
    View root = inflater.inflate(R.layout.item_generic_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericHouseholdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_button;
      final AppCompatImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      final AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      final CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.relation_text;
      final TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      return new ItemGenericHouseholdBinding((CardView) rootView, editButton, deleteButton, avatarImage, nameText, relationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
