/*
 * Wraps an existing RelativeLayout and returns it from getRoot; with no inflate or bind helpers,
 * callers build it directly from a root they already hold.
 */
package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddYourHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityAddYourHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
