package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. getRoot() returns that same instance every time.
 */
public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityAudioCallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
