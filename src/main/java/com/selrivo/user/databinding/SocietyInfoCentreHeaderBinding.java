package com.selrivo.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the header container, motion layout, title and icons, but getRoot always throws, so
 * callers must use the fields directly. firstIcon and secondIcon share a type and are told apart
 * only by position.
 */
public final class SocietyInfoCentreHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView titleText;

  public SocietyInfoCentreHeaderBinding(@NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView titleText,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon) {
    this.headerContainer = headerContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.motionLayout = motionLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

}
