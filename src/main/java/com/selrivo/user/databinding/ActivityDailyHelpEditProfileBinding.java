/*
 * Wraps a RelativeLayout root returned by getRoot; there are no child fields and no inflate or
 * bind helpers, so it is built from an existing root.
 */
package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDailyHelpEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityDailyHelpEditProfileBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
