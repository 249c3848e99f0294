/*
 * Forwards a tap on the profile photo to MyProfileFragment.onPsnlImageClicked; ButterKnife's
 * debouncing base class filters rapid repeat taps before doClick runs.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfilePhotoClickListener extends DebouncingOnClickListener {
  public final MyProfileFragment target;

  public MyProfilePhotoClickListener(MyProfileFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onPsnlImageClicked();
  }
}
