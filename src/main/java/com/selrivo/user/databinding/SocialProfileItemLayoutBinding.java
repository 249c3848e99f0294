package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SocialProfileItemLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  public SocialProfileItemLayoutBinding(@NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  /**
   * firstIcon doubles as the root, so getRoot and firstIcon are the same object. secondIcon is
   * separate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return firstIcon;
  }

}
