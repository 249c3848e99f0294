/*
 * Wraps the resident_profile_social_profile_view layout, whose root is itself the only bound view:
 * a RecyclerView exposed as socialList and returned by getRoot. bind does no child lookups; it
 * only rejects null and casts.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResidentProfileSocialProfileViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView socialList;

  public ResidentProfileSocialProfileViewBinding(@NonNull RecyclerView socialList) {
    this.socialList = socialList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return socialList;
  }

  @NonNull
  public static ResidentProfileSocialProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileSocialProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resident_profile_social_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileSocialProfileViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose socialList is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a RecyclerView fails here with ClassCastException.
    return new ResidentProfileSocialProfileViewBinding((RecyclerView) rootView);
  }
}
