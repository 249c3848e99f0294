package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, returned by getRoot and public as rootLayout, with three
 * AppCompatImageViews and three AppCompatTextViews.
 */
public final class ListItemSocietyInfoBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;


  // === Constructor ===
  public ListItemSocietyInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView leadingIcon,
      @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView valueText) {
    this.rootLayout = rootLayout;
    // leadingIcon, trailingIcon and statusIcon share a type, as do the three texts, so passing
    // them in the wrong order still compiles.
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
