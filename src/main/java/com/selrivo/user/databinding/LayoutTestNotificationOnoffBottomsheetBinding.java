package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Bundles a bottom sheet under a CoordinatorLayout: a regular-weight title, two semi-bold texts,
 * two images and a ViewPager2. The root is private and reached only through getRoot.
 */
public final class LayoutTestNotificationOnoffBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final ArchivoTextViewSemiBold statusText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ArchivoTextViewSemiBold detailText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 viewPager;


  // === Constructor ===
  public LayoutTestNotificationOnoffBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ArchivoTextViewRegular titleText, @NonNull ArchivoTextViewSemiBold statusText,
      @NonNull ImageView iconView, @NonNull ArchivoTextViewSemiBold detailText,
      @NonNull ImageView imageView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    // statusText and detailText are both ArchivoTextViewSemiBold, so swapped constructor arguments
    // compile without error.
    this.statusText = statusText;
    this.iconView = iconView;
    this.detailText = detailText;
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
