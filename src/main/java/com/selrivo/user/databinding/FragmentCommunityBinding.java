package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and rootLayout are both CoordinatorLayout and are assigned by position, so their
 * argument order matters.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView postList;

  public FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull LayoutErrorScreenBinding errorScreenBinding,
      @NonNull RecyclerView postList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.postList = postList;
  }
}
