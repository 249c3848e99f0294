package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The type Activity invalid flats binding.
 */
public final class ActivityInvalidFlatsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /** The Linear layout. */
  @NonNull public final LinearLayout linearLayout;
  /** The Recycler view. */
  @NonNull public final RecyclerView recyclerView;

  /**
   * Takes recyclerView before linearLayout, the reverse of the field order. Their types differ, so
   * passing them the other way round fails to compile.
   */
  public ActivityInvalidFlatsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
