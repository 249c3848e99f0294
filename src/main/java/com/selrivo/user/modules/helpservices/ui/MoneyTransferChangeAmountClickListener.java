/*
 * Butter Knife debouncing binding that forwards clicks to MoneyTransferActivity.onClick and drops
 * further taps until the next main-loop pass.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyTransferChangeAmountClickListener extends DebouncingOnClickListener {
  public final MoneyTransferActivity target;
  
  public MoneyTransferChangeAmountClickListener(MoneyTransferActivity target) {
    this.target = target;
  }
  
  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
