package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the gate pass views. codeText and detailText are both plain TextView, so constructor order
 * decides which view each one gets.
 */
public final class FragmentGatepassMimoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * qrImage and shareImage are both AppCompatImageView and are also assigned by position. Swapping
   * them compiles but shows each image in the other's place.
   */
  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView detailText;

  public FragmentGatepassMimoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView qrImage, @NonNull AppCompatImageView shareImage,
      @NonNull TextView codeText, @NonNull AppCompatTextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.qrImage = qrImage;
    this.shareImage = shareImage;
    this.codeText = codeText;
    this.titleText = titleText;
    this.detailText = detailText;
  }
}
