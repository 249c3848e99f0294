/*
 * A third debounced binding into MoneyTransferActivity.onClick, so that one handler serves every
 * click routed this way.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyTransferSaveUpiClickListener extends DebouncingOnClickListener {
  public final MoneyTransferActivity target;

  public MoneyTransferSaveUpiClickListener(MoneyTransferActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
