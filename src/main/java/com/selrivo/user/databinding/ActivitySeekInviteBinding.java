package com.selrivo.user.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * emptyState is a nested binding, not a view, so its views are reached through it. swipeRefresh
 * and recyclerView are independent references the constructor stores as given.
 */
public final class ActivitySeekInviteBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NoInviteScreenBinding emptyState;

  @NonNull
  public final ProgressBar progressWave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ActivitySeekInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull NoInviteScreenBinding emptyState,
      @NonNull ProgressBar progressWave, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.progressWave = progressWave;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
