/*
 * Wraps the layout_test_notification_full_screen_bottomsheet tree, or inflates it first. The tree
 * is a private CoordinatorLayout root with a MaterialButton, three ImageViews, three project text
 * views in two weights and a ViewPager2. bind resolves the eight children by id, from
 * action_button to view_pager, and creates the binding only when every lookup succeeds; otherwise
 * it throws with the resource name of the first absent view. Both inflate overloads end in bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class LayoutTestNotificationFullScreenBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  /**
   * titleText and bodyText are ArchivoTextViewRegular while subtitleText is
   * ArchivoTextViewSemiBold, so the layout must use those classes at these ids.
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
    // Values are stored exactly as passed; the only null checks are the ones in bind's lookups.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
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

  @NonNull
  public static LayoutTestNotificationFullScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNotificationFullScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step, so this call
    // returns the inflated root.
    View root = inflater.inflate(R.layout.layout_test_notification_full_screen_bottomsheet, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNotificationFullScreenBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // If title_text holds a different text view class, the assignment throws ClassCastException
      // here and the five remaining lookups never run.
      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ArchivoTextViewSemiBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      ArchivoTextViewRegular bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException for any other root type.
      return new LayoutTestNotificationFullScreenBottomsheetBinding((CoordinatorLayout) rootView, actionButton, iconView, titleText, logoImage, subtitleText, bodyText, closeImage, viewPager);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
