/*
 * Gives typed access to the five child views of the guard_detail_item layout under a
 * ConstraintLayout root: a call button, an icon, a circular badge and two text lines. inflate
 * creates the view, and bind finds each child by id in declaration order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class GuardDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularImageView badge;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Values are stored by position. callButton and icon are both AppCompatImageView, and title and
   * subTitle are both AppCompatTextView, so swapping either pair compiles but shows content in the
   * wrong view.
   */
  public GuardDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callButton, @NonNull AppCompatImageView icon,
      @NonNull CircularImageView badge, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent only shape the root's layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.guard_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardDetailItemBinding bind(@NonNull View rootView) {
    // Each search writes id first, so the throw after the block names the id that failed.
    int id;
    missingId: {
      id = R.id.callButton;
      AppCompatImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge;
      CircularImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all five searches succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new GuardDetailItemBinding((ConstraintLayout) rootView, callButton, icon, badge, title, subTitle);
    }
    // For example, with no view under id badge, callButton and icon are found, id is left at
    // R.id.badge, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
