package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and contentLayout are both RelativeLayouts. The constructor order (root, title,
 * content, button, description) decides which is which, so swapping them compiles but changes the
 * root.
 */
public final class SearchEmptyStateCityLayoutBinding implements ViewBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public SearchEmptyStateCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull Button actionButton, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
