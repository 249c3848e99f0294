package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a coordinator-based screen made of an app bar, a nested scroll view, a swipe-refresh
 * layout and the nested header binding.
 */
public final class ActivitySocietyInfoCentreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SocietyInfoCentreHeaderBinding headerBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments are stored by position. Each has a distinct type, so a swapped pair fails to
   * compile.
   */
  public ActivitySocietyInfoCentreBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull SocietyInfoCentreHeaderBinding headerBinding,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
  }
}
