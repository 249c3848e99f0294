/*
 * Connects a GuestOnceAdvanceEditFragment to its layout. The constructor looks up three TextViews
 * and assigns them into the fragment's fields. It then finds six clickable views and sends every
 * click on them to the fragment's single onViewClicked(View), which must tell them apart by the
 * view passed in. The six views are kept here so that unbind can later detach their listeners.
 * Call unbind once, when the fragment's view goes away, because a second call throws.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuestOnceAdvanceEditFragment_ViewBinding implements Unbinder {
  public GuestOnceAdvanceEditFragment target;

  /**
   * Each view field keeps a reference only so that unbind can remove the listener attached in the
   * constructor.
   */
  public View cancelButtonView;

  public View dateView;

  public View startTimeView;

  public View endTimeView;

  public View submitView;

  public View clearBackView;

  @UiThread
  public GuestOnceAdvanceEditFragment_ViewBinding(final GuestOnceAdvanceEditFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.dateCLText = Utils.findRequiredViewAsType(source, R.id.date_cl_text, "field 'dateCLText'", TextView.class);
    target.startTimeOnceText = Utils.findRequiredViewAsType(source, R.id.startTime_once_text, "field 'startTimeOnceText'", TextView.class);
    target.endTimeOnceCLText = Utils.findRequiredViewAsType(source, R.id.endTime_once_CL_text, "field 'endTimeOnceCLText'", TextView.class);
    // Every clickable view follows the same steps: find it, store it, then attach a
    // DebouncingOnClickListener that suppresses rapid repeat clicks before it calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.cancel_btn_cl, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_cl, "method 'onViewClicked'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime_once, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime_once_CL, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_once_cl, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_back_rl_cl, "method 'onViewClicked'");
    clearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    GuestOnceAdvanceEditFragment target = this.target;
    // The target field doubles as the bound flag, so a repeated unbind fails here with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is torn down.
    target.dateCLText = null;
    target.startTimeOnceText = null;
    target.endTimeOnceCLText = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    clearBackView.setOnClickListener(null);
    clearBackView = null;
  }
}
