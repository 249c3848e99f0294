/*
 * Connects the frequent-gatepass row holder to its label view and releases it again. The
 * constructor looks up the required TextView in the row's view and stores it in the holder's
 * field, and unbind clears that reference.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.ui.FrequentGatepassAdapter.ViewHolder;

public class FrequentGatepassAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ViewHolder target;

  @UiThread
  public FrequentGatepassAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.gatePassLabel = Utils.findRequiredViewAsType(source, R.id.gate_pass_label, "field 'gatePassLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ViewHolder target = this.target;
    // Target is read and then nulled before the field is cleared, so a second unbind call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gatePassLabel = null;
  }
}
