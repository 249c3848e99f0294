/*
 * Binds the activity_seek_invite layout under a ConstraintLayout root: a content ConstraintLayout,
 * an included no-invite layout wrapped in its own binding, a ProgressBar, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate methods end in bind, which checks these ids in order and throws
 * at the first missing one.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySeekInviteBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeekInvite;

  @NonNull
  public final NoInviteScreenBinding noInviteLayout;

  @NonNull
  public final ProgressBar pbSeekInvite;

  @NonNull
  public final RecyclerView rvSeekInvite;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter names differ from the fields, and only position links them. contentLayout fills
   * clSeekInvite, emptyState fills noInviteLayout, progressWave fills pbSeekInvite, recyclerView
   * fills rvSeekInvite and swipeRefresh fills swipeRefreshLayout.
   */
  public ActivitySeekInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull NoInviteScreenBinding emptyState,
      @NonNull ProgressBar progressWave, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clSeekInvite = contentLayout;
    this.noInviteLayout = emptyState;
    this.pbSeekInvite = progressWave;
    this.rvSeekInvite = recyclerView;
    this.swipeRefreshLayout = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seek_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_seek_invite;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.no_invite_layout;
      // The include is fetched as a plain View, so this check accepts any root type for it; only
      // after the null check is it passed to NoInviteScreenBinding.bind.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      NoInviteScreenBinding binding_emptyState = NoInviteScreenBinding.bind(emptyState);

      id = R.id.pb_seek_invite;
      ProgressBar progressWave = ViewBindings.findChildViewById(rootView, id);
      if (progressWave == null) {
        break missingId;
      }

      id = R.id.rv_seek_invite;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: with every other view present but no swipe_refresh_layout, the last check breaks
      // out with id = R.id.swipe_refresh_layout, and that name ends the message.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root of another type with all children present
      // throws ClassCastException here.
      return new ActivitySeekInviteBinding((ConstraintLayout) rootView, contentLayout, binding_emptyState, progressWave, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
