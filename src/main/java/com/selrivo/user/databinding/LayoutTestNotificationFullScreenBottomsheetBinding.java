package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Bundles the views of a full-screen bottom sheet under a CoordinatorLayout. The root is private
 * and reached only through getRoot; the button, images, texts and ViewPager2 are public final
 * fields.
 */
public final class LayoutTestNotificationFullScreenBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  /**
   * titleText here is an ArchivoTextViewRegular, while other bottom sheet bindings declare a field
   * of the same name with another type, so code shared between them cannot rely on one type.
   */
  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ArchivoTextViewSemiBold subtitleText;

  @NonNull
  public final ArchivoTextViewRegular bodyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ViewPager2 viewPager;


  // === Constructor ===
  public LayoutTestNotificationFullScreenBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconView,
      @NonNull ArchivoTextViewRegular titleText, @NonNull ImageView logoImage,
      @NonNull ArchivoTextViewSemiBold subtitleText, @NonNull ArchivoTextViewRegular bodyText,
      @NonNull ImageView closeImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    // bodyText and titleText share a type, so passing them in swapped order still compiles.
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.closeImage = closeImage;
    this.viewPager = viewPager;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
