/*
 * Inflates create_profile_popup and binds a ConstraintLayout container with a close icon, title,
 * profile image and action text. bind looks up the four children in that order and throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CreateProfilePopupBinding implements ViewBinding {
  /**
   * The root itself; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * closeIcon and profileImage share AppCompatImageView, titleText and actionText share
   * AppCompatTextView, so argument order alone decides which view fills which field.
   */
  public CreateProfilePopupBinding(@NonNull ConstraintLayout container, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView actionText) {
    this.container = container;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.profileImage = profileImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static CreateProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProfilePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateProfilePopupBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so the throw below knows which id was being searched.
    int id;
    missingId: {
      id = R.id.closeIcon;
      // findChildViewById returns null when no descendant has the id; the cast to
      // AppCompatImageView happens on assignment.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Only reached when all four children exist; the root cast can still throw
      // ClassCastException.
      return new CreateProfilePopupBinding((ConstraintLayout) rootView, closeIcon, titleText, profileImage, actionText);
    }
    // Example: a layout lacking profileImage breaks with id set to profileImage, so the message
    // reads the fixed prefix plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
