package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Bundles the views of a bottom sheet rooted in a CoordinatorLayout. The root is private and
 * reached only through getRoot; the ten child views are public final fields, fixed at
 * construction.
 */
public final class LayoutTestNotificationCompleteBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * progressBar and progressIndicator are two distinct ProgressBar instances, so showing or hiding
   * one leaves the other as it is.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ArchivoTextViewRegular archivoText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ViewPager2 viewPager;


  // === Constructor ===
  public LayoutTestNotificationCompleteBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull ImageView iconView, @NonNull ProgressBar progressIndicator,
      @NonNull ImageView thumbnailImage, @NonNull ArchivoTextViewRegular archivoText,
      @NonNull ImageView arrowImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.constraintLayout = constraintLayout;
    // titleText and subtitleText share a type, as do the three image views, so a swapped
    // constructor argument still compiles and binds the wrong view.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.progressIndicator = progressIndicator;
    this.thumbnailImage = thumbnailImage;
    this.archivoText = archivoText;
    this.arrowImage = arrowImage;
    this.viewPager = viewPager;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
