package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyTransferActivity_ViewBinding$2 extends DebouncingOnClickListener {
  public final MoneyTransferActivity val$target;
  
  public MoneyTransferActivity_ViewBinding$2(MoneyTransferActivity target) {
    this.val$target = target;
  }
  
  @Override
  public final void doClick(View view) {
    this.val$target.onClick(view);
  }
}
