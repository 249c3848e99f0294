package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Binding for a ConstraintLayout root, which is public as well as returned by getRoot.
 */
public final class VisitorsSectionRowItemBinding implements ViewBinding {
  @NonNull
  public final CircularImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The order is root, contentLayout, nameText, badgeImage, profileImage. The two
   * CircularImageViews and the two ConstraintLayouts share types, so a swapped argument still
   * compiles and binds the wrong view.
   */
  public VisitorsSectionRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView nameText,
      @NonNull CircularImageView badgeImage, @NonNull CircularImageView profileImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
