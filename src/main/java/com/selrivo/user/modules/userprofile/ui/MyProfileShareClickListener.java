/*
 * Forwards a tap on the share layout to MyProfileFragment.onShareLayoutClicked; ButterKnife's
 * debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileShareClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileShareClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onShareLayoutClicked();
  }
}
