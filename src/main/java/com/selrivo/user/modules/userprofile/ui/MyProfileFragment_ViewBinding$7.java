package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on img_edit to the fragment's onEditIconClicked handler.
 */
class MyProfileFragment_ViewBinding$7 extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileFragment_ViewBinding$7(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onEditIconClicked();
  }
}
