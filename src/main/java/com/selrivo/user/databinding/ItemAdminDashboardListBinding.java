package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * List row binding with a LinearLayout root. The three text fields share one type, so their order
 * matters.
 */
public final class ItemAdminDashboardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * titleText, countText and subtitleText are all AppCompatTextView and are assigned by position.
   * Swapping them compiles but mislabels the row.
   */
  public ItemAdminDashboardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout textContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.countText = countText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
