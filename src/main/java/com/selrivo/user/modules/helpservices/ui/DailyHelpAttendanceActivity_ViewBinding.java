/*
 * Binds DailyHelpAttendanceActivity's views by ID onto its fields and sends clicks on the previous
 * and forward buttons to its onClick method. Most fields use findRequiredViewAsType, which fails
 * with the quoted description if the view is missing or of the wrong type. The two buttons are
 * first found as plain views, so the same View gets both the cast field and a click listener.
 * unbind reverses this: it nulls every field, then uses the two saved button views to detach their
 * listeners.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.calendarview.CalendarLayout;
import com.selrivo.user.common.ui.calendarview.CalendarView;

public class DailyHelpAttendanceActivity_ViewBinding implements Unbinder {
  private DailyHelpAttendanceActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View previousButtonView;

  private View forwardButtonView;

  @UiThread
  public DailyHelpAttendanceActivity_ViewBinding(final DailyHelpAttendanceActivity target,
      View source) {
    this.target = target;

    // Reused for both button lookups. Their descriptions name the field and the onClick method, so
    // an error for a missing view mentions both.
    View view;
    target.recyclerViewLog = Utils.findRequiredViewAsType(source, R.id.rv_attendance_logs, "field 'recyclerViewLog'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.containerValue = Utils.findRequiredViewAsType(source, R.id.container_value, "field 'containerValue'", ConstraintLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.previousButton, "field 'previousButton' and method 'onClick'");
    target.previousButton = Utils.castView(view, R.id.previousButton, "field 'previousButton'", ImageView.class);
    previousButtonView = view;
    // DebouncingOnClickListener can drop a repeat click that comes right after the first. Both
    // buttons call the same target.onClick, which receives the clicked view and can tell the two
    // apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardButton, "field 'forwardButton' and method 'onClick'");
    target.forwardButton = Utils.castView(view, R.id.forwardButton, "field 'forwardButton'", ImageView.class);
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.currentDateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'currentDateLabel'", TextView.class);
    target.paySalaryButton = Utils.findRequiredViewAsType(source, R.id.paySalary, "field 'paySalaryButton'", AppCompatButton.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    // Bound to R.id.appCompatTextView1 and checked only as a TextView, so any TextView subclass in
    // the layout passes the type check.
    target.attendanceStatus = Utils.findRequiredViewAsType(source, R.id.appCompatTextView1, "field 'attendanceStatus'", TextView.class);
    target.footerEntryLogs = Utils.findRequiredViewAsType(source, R.id.footer_entry_logs, "field 'footerEntryLogs'", TextView.class);
    target.markPresentText = Utils.findRequiredViewAsType(source, R.id.markPresentText, "field 'markPresentText'", TextView.class);
    target.markAsPresentCL = Utils.findRequiredViewAsType(source, R.id.markAsPresentCL, "field 'markAsPresentCL'", ConstraintLayout.class);
    target.btnAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.btnAttendanceStatus, "field 'btnAttendanceStatus'", Button.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.amountPaid, "field 'amountPaid'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHelpAttendanceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLog = null;
    target.progressBar = null;
    target.calendarLayout = null;
    target.containerValue = null;
    target.scrollContainer = null;
    target.calendarView = null;
    target.previousButton = null;
    target.forwardButton = null;
    target.currentDateLabel = null;
    target.paySalaryButton = null;
    target.rvTransaction = null;
    target.dateText = null;
    target.attendanceStatus = null;
    target.footerEntryLogs = null;
    target.markPresentText = null;
    target.markAsPresentCL = null;
    target.btnAttendanceStatus = null;
    target.amountPaid = null;

    // The listeners are removed through the saved views because the target's button fields were
    // nulled just above. Each listener captured target, so this stops the button views from
    // keeping a reference to the activity.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
  }
}
