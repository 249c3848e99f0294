/*
 * Routes clicks the same way as the call listener: a debounced click reaches
 * MainGateCallAlertFragment.onViewClicked, and the view passed in selects the action.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGateCallAlertCloseClickListener extends DebouncingOnClickListener {
  public final MainGateCallAlertFragment target;

  public MainGateCallAlertCloseClickListener(MainGateCallAlertFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
