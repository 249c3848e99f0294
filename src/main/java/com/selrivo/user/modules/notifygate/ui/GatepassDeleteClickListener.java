/*
 * Passes a debounced click to GatepassFragment.onViewClicked, which tells views apart by id;
 * ButterKnife's base class drops quick repeat taps.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GatepassDeleteClickListener extends DebouncingOnClickListener {
  public final GatepassFragment target;

  public GatepassDeleteClickListener(GatepassFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
