/*
 * Binds the item_social_profile_edit layout: a ConstraintLayout root with three
 * AppCompatImageViews under socialProfileIcon, pasteSocialProfile and clearSocialProfile, and an
 * AppCompatEditText under inputField. inflate creates the tree and hands the root to bind, which
 * searches those four ids in order and reports the first missing one in a NullPointerException.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView socialProfileIcon;

  @NonNull
  public final AppCompatImageView pasteSocialProfile;

  @NonNull
  public final AppCompatImageView clearSocialProfile;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * The three image parameters share a type, so reordering them compiles without error and binds
   * each field to the wrong icon. bind's call must keep this order.
   */
  public ItemSocialProfileEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView socialProfileIcon, @NonNull AppCompatImageView pasteSocialProfile, @NonNull AppCompatImageView clearSocialProfile, @NonNull AppCompatEditText inputField) {
    this.rootLayout = rootLayout;
    this.socialProfileIcon = socialProfileIcon;
    this.pasteSocialProfile = pasteSocialProfile;
    this.clearSocialProfile = clearSocialProfile;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the inflater returns the layout root. Attaching is left to the flag
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_social_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first two icons exist but clearSocialProfile does not, id ends as
    // R.id.clearSocialProfile and inputField is never searched.
    missingId: {
      id = R.id.socialProfileIcon;
      AppCompatImageView socialProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileIcon == null) {
        break missingId;
      }

      id = R.id.pasteSocialProfile;
      AppCompatImageView pasteSocialProfile = ViewBindings.findChildViewById(rootView, id);
      if (pasteSocialProfile == null) {
        break missingId;
      }

      id = R.id.clearSocialProfile;
      AppCompatImageView clearSocialProfile = ViewBindings.findChildViewById(rootView, id);
      if (clearSocialProfile == null) {
        break missingId;
      }

      id = R.id.inputField;
      // inputField is typed AppCompatEditText, so a view of another class under that id fails at
      // this assignment with ClassCastException.
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      return new ItemSocialProfileEditBinding((ConstraintLayout) rootView, socialProfileIcon, pasteSocialProfile, clearSocialProfile, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
