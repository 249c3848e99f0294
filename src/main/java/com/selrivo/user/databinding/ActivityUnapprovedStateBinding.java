package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a root layout, one action button and a content frame.
 */
public final class ActivityUnapprovedStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityUnapprovedStateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button actionButton, @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
  }

  /**
   * Returns the rootLayout given to the constructor, and the same instance on every call.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }
}
