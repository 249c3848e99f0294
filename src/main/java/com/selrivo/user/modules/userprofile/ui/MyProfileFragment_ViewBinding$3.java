package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on clShare to the fragment's onShareLayoutClicked handler.
 */
class MyProfileFragment_ViewBinding$3 extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileFragment_ViewBinding$3(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onShareLayoutClicked();
  }
}
