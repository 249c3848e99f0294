package com.selrivo.user.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class SocietyContactRecommendationPopupBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ArchivoTextViewSemiBold descriptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ArchivoTextViewRegular nameText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  /**
   * nameText and subtitleText are both ArchivoTextViewRegular, so only their order separates them.
   * descriptionText is SemiBold and cannot be swapped with them. The root is rootLayout, the first
   * argument.
   */
  public SocietyContactRecommendationPopupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull ArchivoTextViewRegular nameText,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView actionText,
      @NonNull ArchivoTextViewRegular subtitleText,
      @NonNull ArchivoTextViewSemiBold descriptionText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
