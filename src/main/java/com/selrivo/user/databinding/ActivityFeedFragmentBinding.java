package com.selrivo.user.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityFeedFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * emptyView and filterLayout are nested binding objects, not views. Their children are reached
     * through those objects' own fields.
     */
    @NonNull
    public final ActivityFeedEmptyBinding emptyView;
    @NonNull
    public final ItemCardFilterBinding filterLayout;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    /**
     * The refresh spinner stays visible until setRefreshing(false) is called on this layout, so
     * every load path needs to end the refresh, failures included.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView becomes rootLayout. Most of the other arguments have distinct types, so a swap
     * between them fails to compile.
     */
    public ActivityFeedFragmentBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull TextView emptyText,
                                       @NonNull RelativeLayout contentLayout,
                                       @NonNull ActivityFeedEmptyBinding emptyView,
                                       @NonNull ItemCardFilterBinding filterLayout,
                                       @NonNull LayoutErrorScreenBinding errorBinding,
                                       @NonNull RecyclerView feedList,
                                       @NonNull ShimmerLayout shimmerLayout,
                                       @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.filterLayout = filterLayout;
        this.feedList = feedList;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
    }
}
