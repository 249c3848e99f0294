package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Row binding with two same-typed image views and two same-typed text views. Keep their order in
 * the constructor.
 */
public final class GuardDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView details;

  /**
   * photo and icon are both AppCompatImageView, and name and details are both AppCompatTextView.
   * Passing them in the wrong order compiles but binds the wrong views.
   */
  public GuardDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photo, @NonNull AppCompatImageView icon,
      @NonNull CircularImageView avatar, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView details) {
    this.rootView = rootView;
    this.photo = photo;
    this.icon = icon;
    this.avatar = avatar;
    this.name = name;
    this.details = details;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
