/*
 * Forwards a tap on the profile's base view to MyProfileFragment.onBaseLayoutClicked;
 * ButterKnife's debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileBaseLayoutClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileBaseLayoutClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onBaseLayoutClicked();
  }
}
