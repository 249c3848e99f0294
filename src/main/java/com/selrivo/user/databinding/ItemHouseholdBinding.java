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

/**
 * Binds one household row with an icon, name text and an action button.
 */
public final class ItemHouseholdBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * iconImage comes before actionButton here, although the fields list the button first.
     */
    public ItemHouseholdBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView iconImage,
            @NonNull final AppCompatButton actionButton,
            @NonNull final TextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.nameText = nameText;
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
    View root = inflater.inflate(R.layout.item_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseholdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      final AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemHouseholdBinding((ConstraintLayout) rootView, iconImage, actionButton, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
