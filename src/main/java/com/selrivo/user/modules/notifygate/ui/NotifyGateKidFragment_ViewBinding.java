/*
 * Binds NotifyGateKidFragment's views by resource id and sends clicks on four of them to the
 * fragment's onViewClicked. message_guard and notify_security are click sources only: the binding
 * keeps them, but no target field is set for them. unbind clears the nine target fields, detaches
 * all four listeners and throws if called again.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotifyGateKidFragment_ViewBinding implements Unbinder {
  public NotifyGateKidFragment target;

  /**
   * Kept so unbind can remove each listener; for messageGuardView and notifySecurityView these are
   * the only references the binding has.
   */
  public View intervalCLView;

  public View closeView;

  public View messageGuardView;

  public View notifySecurityView;

  /**
   * Throws IllegalStateException when source lacks any listed id, or when castView finds a view of
   * the wrong class.
   */
  @UiThread
  public NotifyGateKidFragment_ViewBinding(final NotifyGateKidFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.interval_cl, "field 'intervalCL' and method 'onViewClicked'");
    target.intervalCL = Utils.castView(view, R.id.interval_cl, "field 'intervalCL'", ConstraintLayout.class);
    intervalCLView = view;
    // Each debouncing listener captures target and forwards the clicked view, so onViewClicked can
    // tell the four sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeSheet = Utils.findRequiredViewAsType(source, R.id.time_sheet, "field 'timeSheet'", ConstraintLayout.class);
    target.timeRV = Utils.findRequiredViewAsType(source, R.id.timeRV, "field 'timeRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.intervalCLText = Utils.findRequiredViewAsType(source, R.id.interval_cl_text, "field 'intervalCLText'", TextView.class);
    target.intervalCLImage = Utils.findRequiredViewAsType(source, R.id.interval_cl_image, "field 'intervalCLImage'", ImageView.class);
    // Requested without a class, so intervalCLLine is bound as a plain View and no cast check is
    // made.
    target.intervalCLLine = Utils.findRequiredView(source, R.id.interval_cl_line, "field 'intervalCLLine'");
    target.clBackground = Utils.findRequiredViewAsType(source, R.id.cl_background, "field 'clBackground'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'closeCL' and method 'onViewClicked'");
    target.closeCL = Utils.castView(view, R.id.close, "field 'closeCL'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach a listener, which is why the description names just the method and
    // no field.
    messageGuardView = Utils.findRequiredView(source, R.id.message_guard, "method 'onViewClicked'");
    messageGuardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    notifySecurityView = Utils.findRequiredView(source, R.id.notify_security, "method 'onViewClicked'");
    notifySecurityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    NotifyGateKidFragment target = this.target;
    // Nulling the field right after the check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intervalCL = null;
    target.timeSheet = null;
    target.timeRV = null;
    target.progressBarLayout = null;
    target.intervalCLText = null;
    target.intervalCLImage = null;
    target.intervalCLLine = null;
    target.clBackground = null;
    target.closeCL = null;

    // Detaching here breaks each view's link to target through its listener; the two view-only
    // sources are reachable only through these fields.
    intervalCLView.setOnClickListener(null);
    intervalCLView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    messageGuardView.setOnClickListener(null);
    messageGuardView = null;
    notifySecurityView.setOnClickListener(null);
    notifySecurityView = null;
  }
}
