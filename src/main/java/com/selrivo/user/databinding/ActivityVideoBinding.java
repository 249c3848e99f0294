package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the root, the controls layout and the ExoPlayer PlayerView.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final PlayerView playerView;

  /**
   * rootLayout and controlsLayout are both ConstraintLayout and are stored by position, so passing
   * them swapped compiles and binds the wrong one.
   */
  public ActivityVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout controlsLayout, @NonNull PlayerView playerView) {
    this.rootLayout = rootLayout;
    this.controlsLayout = controlsLayout;
    this.playerView = playerView;
  }
}
