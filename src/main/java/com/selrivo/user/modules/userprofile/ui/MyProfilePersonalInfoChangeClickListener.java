/*
 * Forwards a tap on the personal-info change text to MyProfileFragment.onPsnlChangeIClicked;
 * ButterKnife's debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfilePersonalInfoChangeClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfilePersonalInfoChangeClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onPsnlChangeIClicked();
  }
}
