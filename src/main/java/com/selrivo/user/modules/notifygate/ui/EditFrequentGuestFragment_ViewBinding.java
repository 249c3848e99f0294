/*
 * Binds two date text fields and six clickable views of an inflated fragment layout to the
 * fragment, sending every click on those six views to the single onViewClicked(View) handler. The
 * constructor looks up each view by resource id and throws if any is missing. It keeps the
 * clickable views in fields so unbind can detach their listeners later. unbind may run only once,
 * and it leaves the fragment's text fields null.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditFrequentGuestFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses null here as the marker that bindings are already gone.
   */
  public EditFrequentGuestFragment target;

  /**
   * Holds the crossIcon view and is kept only so unbind can remove its listener.
   */
  public View updateGuestInviteView;

  public View endTimeLayoutView;

  public View startTimeLayoutView;

  public View startLayoutView;

  public View startLimitLayoutView;

  public View endDateLayoutView;

  @UiThread
  public EditFrequentGuestFragment_ViewBinding(final EditFrequentGuestFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only labels the exception message when the id is absent from the
    // layout.
    target.startDateText = Utils.findRequiredViewAsType(source, R.id.textStartLime, "field 'startDateText'", TextView.class);
    target.endDateText = Utils.findRequiredViewAsType(source, R.id.textEndLime, "field 'endDateText'", TextView.class);
    // The start_date_section view goes into startTimeLayoutView, and each handler passes the
    // clicked view on so onViewClicked can tell the sources apart by id.
    view = Utils.findRequiredView(source, R.id.start_date_section, "method 'onViewClicked'");
    startTimeLayoutView = view;
    // The debouncing listener ignores a second tap arriving in quick succession, so a double tap
    // invokes onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_section, "method 'onViewClicked'");
    endTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The positive button is stored in startLimitLayoutView, the negative button in
    // startLayoutView and the cancel button in endDateLayoutView.
    view = Utils.findRequiredView(source, R.id.layout_positive_button, "method 'onViewClicked'");
    startLimitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_negative_button, "method 'onViewClicked'");
    startLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onViewClicked'");
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crossIcon, "method 'onViewClicked'");
    updateGuestInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    EditFrequentGuestFragment target = this.target;
    // A repeated unbind fails here before it can dereference the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDateText = null;
    target.endDateText = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, before the
    // field reference is cleared.
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    endTimeLayoutView.setOnClickListener(null);
    endTimeLayoutView = null;
    startLimitLayoutView.setOnClickListener(null);
    startLimitLayoutView = null;
    startLayoutView.setOnClickListener(null);
    startLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
    updateGuestInviteView.setOnClickListener(null);
    updateGuestInviteView = null;
  }
}
