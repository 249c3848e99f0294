/*
 * Binds GuestInviteContactFragment's view fields to the views in an inflated layout, sends clicks
 * on two views to its onclick method, and undoes all of this on unbind. The constructor looks up
 * each view by id; a required view that is absent makes the lookup throw. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls every bound field and
 * detaches both listeners, and a second call throws because target is already null.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selrivo.user.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class GuestInviteContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public GuestInviteContactFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View searchButtonView;

  public View permissionButtonView;

  @UiThread
  public GuestInviteContactFragment_ViewBinding(final GuestInviteContactFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the rlSearchViewButton field and the click wiring to onclick.
    view = Utils.findRequiredView(source, R.id.rl_search_view_button, "field 'rlSearchViewButton' and method 'onclick'");
    target.rlSearchViewButton = Utils.castView(view, R.id.rl_search_view_button, "field 'rlSearchViewButton'", RelativeLayout.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.listEmptyLayout = Utils.findRequiredViewAsType(source, R.id.list_empty_layout, "field 'listEmptyLayout'", RelativeLayout.class);
    target.appBarLaayout = Utils.findRequiredViewAsType(source, R.id.appBarLaayout, "field 'appBarLaayout'", AppBarLayout.class);
    target.calenderSheet = Utils.findRequiredViewAsType(source, R.id.calenderSheet, "field 'calenderSheet'", ConstraintLayout.class);
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calenderView, "field 'calenderView'", MaterialCalendarView.class);
    target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'progressbarLayout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message_view, "field 'errorMessageView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.no_result_layout, "field 'noResultLayout'", RelativeLayout.class);
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'noResultText'", TextView.class);
    target.emptyStateMessage = Utils.findRequiredViewAsType(source, R.id.empty_state_message, "field 'emptyStateMessage'", TextView.class);
    target.accessDeniedRL = Utils.findRequiredViewAsType(source, R.id.accessDeniedRL, "field 'accessDeniedRL'", RelativeLayout.class);
    // The permission button is found only for its click listener; the fragment has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.permissionButton, "method 'onclick'");
    permissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestInviteContactFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearchViewButton = null;
    target.listEmptyLayout = null;
    target.appBarLaayout = null;
    target.calenderSheet = null;
    target.calenderView = null;
    target.progressbarLayout = null;
    target.progressBar = null;
    target.errorMessageView = null;
    target.listView = null;
    target.noResultLayout = null;
    target.noResultText = null;
    target.emptyStateMessage = null;
    target.accessDeniedRL = null;

    // Detaching the listeners stops the views from keeping a route back to the fragment through
    // the anonymous listeners.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    permissionButtonView.setOnClickListener(null);
    permissionButtonView = null;
  }
}
