/*
 * Forwards a tap on the profile's close image to MyProfileFragment.onCloseImageViewClicked;
 * ButterKnife's debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileCloseClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileCloseClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onCloseImageViewClicked();
  }
}
