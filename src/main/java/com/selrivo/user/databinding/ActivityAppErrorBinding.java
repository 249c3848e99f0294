/*
 * Wraps a LinearLayout root returned by getRoot; it has no child fields and no inflate or bind
 * helpers, so callers construct it from an existing root.
 */
package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ActivityAppErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
