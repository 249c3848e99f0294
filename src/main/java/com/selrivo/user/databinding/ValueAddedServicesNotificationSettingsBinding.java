/*
 * Holds only the FrameLayout root of its layout, returned by getRoot; no child views are bound,
 * and instances come only from the constructor.
 */
package com.selrivo.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ValueAddedServicesNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public ValueAddedServicesNotificationSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
