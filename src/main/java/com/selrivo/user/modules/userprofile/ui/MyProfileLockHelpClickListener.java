/*
 * Forwards a tap on the lock help text to MyProfileFragment.onLockhelpClicked; ButterKnife's
 * debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileLockHelpClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileLockHelpClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onLockhelpClicked();
  }
}
