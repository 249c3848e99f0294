package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Read-only counterpart where the list itself is the root, so getRoot and socialList return the
 * same object.
 */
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

}
