/*
 * Binds the social_profile_item_layout layout: a LinearLayout root holding two required
 * AppCompatImageView children, socialProfileImage and secondIcon. bind checks them in that order
 * and then casts the root. getRoot returns the root typed as LinearLayout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SocialProfileItemLayoutBinding implements ViewBinding {
  /**
   * Public root field; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView socialProfileImage;

  @NonNull
  public final AppCompatImageView secondIcon;

  public SocialProfileItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView socialProfileImage, @NonNull AppCompatImageView secondIcon) {
    this.rootView = rootView;
    this.socialProfileImage = socialProfileImage;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialProfileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialProfileItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent contributes only layout params; with attachToParent true the
    // root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.social_profile_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialProfileItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID for use in the error message below.
    int id;
    missingId: {
      id = R.id.socialProfileImage;
      AppCompatImageView socialProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileImage == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      return new SocialProfileItemLayoutBinding((LinearLayout) rootView, socialProfileImage, secondIcon);
    }
    // Example: with socialProfileImage present and secondIcon absent, id stays at R.id.secondIcon,
    // so the message names secondIcon; getResourceName itself throws if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
