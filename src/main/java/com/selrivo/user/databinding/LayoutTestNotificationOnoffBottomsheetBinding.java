/*
 * Exposes the views of layout_test_notification_onoff_bottomsheet under a private
 * CoordinatorLayout root: a title text, two semi-bold text views, two ImageViews and a ViewPager2.
 * bind performs six id lookups in order and stops at the first failure, naming that view's
 * resource. On success it passes the views positionally to the constructor.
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

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class LayoutTestNotificationOnoffBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  /**
   * statusText and detailText share ArchivoTextViewSemiBold, and iconView and imageView share
   * ImageView, so each pair could be swapped in the constructor call without a compile error.
   */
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

  @NonNull
  public static LayoutTestNotificationOnoffBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNotificationOnoffBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so it returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_test_notification_onoff_bottomsheet, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNotificationOnoffBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports.
    int id;
    missingId: {
      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      ArchivoTextViewSemiBold statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.detail_text;
      ArchivoTextViewSemiBold detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // image_view is looked up only within this root, so other layouts that use the same id name
      // do not interfere.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
      return new LayoutTestNotificationOnoffBottomsheetBinding((CoordinatorLayout) rootView, titleText, statusText, iconView, detailText, imageView, viewPager);
    }
    // For example, if only detail_text is absent, id holds its constant here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
