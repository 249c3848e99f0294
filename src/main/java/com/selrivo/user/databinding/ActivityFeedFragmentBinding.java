/*
 * Binds activity_feed_fragment: a CoordinatorLayout root with an empty-state text, a content
 * RelativeLayout, a feed RecyclerView, a ShimmerLayout, a SwipeRefreshLayout and three included
 * layouts held as nested bindings. bind looks up eight IDs in order. For each include it finds the
 * include's root view and then calls that layout's own bind. A failure can therefore come from
 * this method or from a nested bind, and a binding is returned only after all of them succeed.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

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
     * An ActivityFeedEmptyBinding, so its text is reached as emptyView.messageText. That is
     * separate from the emptyText TextView above, which belongs to this layout directly.
     */
    @NonNull
    public final ActivityFeedEmptyBinding emptyView;
    /**
     * filterLayout and errorBinding are likewise bindings, of ItemCardFilterBinding and
     * LayoutErrorScreenBinding, not views. Their roots are available through getRoot().
     */
    @NonNull
    public final ItemCardFilterBinding filterLayout;
    @NonNull
    public final LayoutErrorScreenBinding errorBinding;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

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
        this.errorBinding = errorBinding;
        this.feedList = feedList;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
    }

  @NonNull
  public static ActivityFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The include is fetched as a plain View because this class keeps its binding, not the view.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // ActivityFeedEmptyBinding.bind casts emptyView to ConstraintLayout and requires messageText
      // beneath it. If that text is missing, the NullPointerException names messageText and leaves
      // this method before filterLayout and the later lookups run.
      ActivityFeedEmptyBinding binding_emptyView = ActivityFeedEmptyBinding.bind(emptyView);

      id = R.id.filterLayout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      ItemCardFilterBinding binding_filterLayout = ItemCardFilterBinding.bind(filterLayout);

      id = R.id.errorBinding;
      View errorBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorBinding == null) {
        break missingId;
      }
      LayoutErrorScreenBinding binding_errorBinding = LayoutErrorScreenBinding.bind(errorBinding);

      id = R.id.feedList;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      // The ShimmerLayout from the io.supercharge library. This class only finds and stores it.
      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes last. The arguments follow the constructor's order, with the three
      // nested bindings between contentLayout and feedList.
      return new ActivityFeedFragmentBinding((CoordinatorLayout) rootView, emptyText, contentLayout, binding_emptyView, binding_filterLayout, binding_errorBinding, feedList, shimmerLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootLayout, the root cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
