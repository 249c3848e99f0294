package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity maps binding.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  // Only the root view is kept; the other views are accepted but not stored.
  public ActivityMapsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavView,
      @NonNull RecyclerView nearByRestaurants,
      @NonNull RelativeLayout stickyWash,
      @NonNull AppCompatTextView stickyWashText) {
    // The four other arguments must still be non-null, yet nothing keeps them. Callers needing
    // those views must hold their own references.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
