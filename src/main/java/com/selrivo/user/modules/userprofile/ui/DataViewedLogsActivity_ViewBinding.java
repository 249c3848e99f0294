/*
 * Connects a DataViewedLogsActivity to its layout through Butterknife. The constructor looks up
 * six required views by id and stores them in the activity's fields, then attaches debounced click
 * listeners to three rows that call the activity's start-time, end-time and email handlers. The
 * three clickable views are kept in fields here so unbind can detach their listeners. Call unbind
 * once, after construction: it clears the activity's fields and the listeners.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DataViewedLogsActivity_ViewBinding implements Unbinder {
  public DataViewedLogsActivity target;

  public View startTimeCLView;

  public View endTimeCLView;

  public View emailLayoutView;

  @UiThread
  public DataViewedLogsActivity_ViewBinding(final DataViewedLogsActivity target, View source) {
    this.target = target;

    View view;
    target.startTimeCLText = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'startTimeCLText'", TextView.class);
    target.endTimeCLText = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'endTimeCLText'", TextView.class);
    target.logsListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'logsListView'", RecyclerView.class);
    target.zeroLayout = Utils.findRequiredViewAsType(source, R.id.zero_layout, "field 'zeroLayout'", LinearLayout.class);
    target.dataLinkView = Utils.findRequiredViewAsType(source, R.id.data_link_view, "field 'dataLinkView'", TextView.class);
    target.viewDetailsLabel = Utils.findRequiredViewAsType(source, R.id.view_details_label, "field 'viewDetailsLabel'", TextView.class);
    // findRequiredView fails when the id is absent, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.startTimeCL, "method 'onStartTimeSelectionCLClicked'");
    startTimeCLView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so the handler is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeSelectionCLClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeCL, "method 'onEndTimeSelectionCLClicked'");
    endTimeCLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeSelectionCLClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'onEmailSelectionCLClicked'");
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailSelectionCLClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of running again on
    // already-null fields.
    DataViewedLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeCLText = null;
    target.endTimeCLText = null;
    target.logsListView = null;
    target.zeroLayout = null;
    target.dataLinkView = null;
    target.viewDetailsLabel = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    startTimeCLView.setOnClickListener(null);
    startTimeCLView = null;
    endTimeCLView.setOnClickListener(null);
    endTimeCLView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
  }
}
