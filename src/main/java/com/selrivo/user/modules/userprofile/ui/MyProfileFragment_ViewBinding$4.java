package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on img_close to the fragment's onCloseImageViewClicked handler.
 */
class MyProfileFragment_ViewBinding$4 extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileFragment_ViewBinding$4(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onCloseImageViewClicked();
  }
}
