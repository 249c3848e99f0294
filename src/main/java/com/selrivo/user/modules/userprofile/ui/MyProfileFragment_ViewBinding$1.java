package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on txvPersonalInfoChange to the fragment's onPsnlChangeIClicked
 * handler.
 */
class MyProfileFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileFragment_ViewBinding$1(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onPsnlChangeIClicked();
  }
}
