package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced close click to the fragment, which acts on the view id.
 */
class MainGateCallAlertFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final MainGateCallAlertFragment val$target;

  public MainGateCallAlertFragment_ViewBinding$1(MainGateCallAlertFragment target) {
    this.val$target = target;
  }

  @Override
  public final void doClick(View view) {
    this.val$target.onViewClicked(view);
  }
}
