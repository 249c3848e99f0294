package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the delete button to the fragment.
 */
class GatepassFragment_ViewBinding$2 extends DebouncingOnClickListener {
  public final GatepassFragment val$target;

  public GatepassFragment_ViewBinding$2(GatepassFragment target) {
    this.val$target = target;
  }

  @Override
  public final void doClick(View view) {
    this.val$target.onViewClicked(view);
  }
}
