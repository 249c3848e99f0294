package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * nameText, flatText and timeText share the TextView type, so only their position tells them
 * apart.
 */
public final class ItemAlerteeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView timeText;

  /**
   * Passing the three TextViews in a different order compiles but shows the wrong text in each.
   */
  public ItemAlerteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photo, @NonNull TextView nameText, @NonNull TextView flatText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photo = photo;
    this.nameText = nameText;
    this.flatText = flatText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
