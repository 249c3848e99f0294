/*
 * Wraps a RelativeLayout root returned by getRoot; with no child fields and no inflate or bind
 * helpers, callers must construct it around a root they already inflated.
 */
package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChooseCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityChooseCommunityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
