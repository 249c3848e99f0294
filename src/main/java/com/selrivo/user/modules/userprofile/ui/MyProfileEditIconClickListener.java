/*
 * Forwards a tap on the profile's edit icon to MyProfileFragment.onEditIconClicked; ButterKnife's
 * debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileEditIconClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfileEditIconClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onEditIconClicked();
  }
}
