/*
 * Routes a debounced click with its view to MainGateCallAlertFragment.onViewClicked, whose id
 * checks decide the action; the base class swallows quick repeats.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGateCallAlertCallClickListener extends DebouncingOnClickListener {
  public final MainGateCallAlertFragment target;

  public MainGateCallAlertCallClickListener(MainGateCallAlertFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
