package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is public as well as returned by getRoot. trackerIcon is the only child view kept.
 */
public final class TrackerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView trackerIcon;

  /**
   * Arguments are taken in the order root, then icon.
   */
  public TrackerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView trackerIcon) {
    this.rootView = rootView;
    this.trackerIcon = trackerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
