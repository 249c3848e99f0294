/*
 * Hands each debounced click to GatepassFragment.onViewClicked unchanged; the fragment, not this
 * class, decides by the view's id what happens.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GatepassEditClickListener extends DebouncingOnClickListener {
  public final GatepassFragment target;

  public GatepassEditClickListener(GatepassFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
