/*
 * Binds the main-gate call dialog's parent layout, close icon and call button, and undoes that
 * binding in unbind. The close view is stored in the closeCL field and gets a click listener,
 * while the call view gets only a listener and no field. Both views are kept here so unbind can
 * detach their listeners after clearing the fragment's fields. Target is nulled first, so a second
 * unbind throws IllegalStateException.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public class MainGateCallAlertFragment_ViewBinding implements Unbinder {
  public MainGateCallAlertFragment target;

  public View closeView;

  public View callView;

  @UiThread
  public MainGateCallAlertFragment_ViewBinding(final MainGateCallAlertFragment target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_4, "field 'parent'", CoordinatorLayout.class);
    View view = Utils.findRequiredView(source, R.id.close_cl, "field 'closeCL' and method 'onViewClicked'");
    target.closeCL = Utils.castView(view, R.id.close_cl, "field 'closeCL'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new MainGateCallAlertCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.call_main_gate, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new MainGateCallAlertCallClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MainGateCallAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.closeCL = null;

    closeView.setOnClickListener(null);
    closeView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
