/*
 * Wraps a RelativeLayout root returned by getRoot; with no child fields and no inflate or bind
 * helpers, instances come only from the constructor.
 */
package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdminManageUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityAdminManageUsersBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
