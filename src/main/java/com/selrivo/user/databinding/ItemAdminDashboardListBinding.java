/*
 * Binds the item_admin_dashboard_list layout: a LinearLayout root with an icon, a text container
 * and three text views. inflate creates the tree, and bind finds each child by id in declaration
 * order. The object is built only when all five are present; otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemAdminDashboardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView societyNameTop;

  @NonNull
  public final AppCompatTextView societyNameMiddle;

  @NonNull
  public final AppCompatTextView subHeader;

  /**
   * Values are stored by position. societyNameTop, societyNameMiddle and subHeader are all
   * AppCompatTextView, so reordering them in the call at the end of bind compiles but puts text in
   * the wrong row.
   */
  public ItemAdminDashboardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout textContainer,
      @NonNull AppCompatTextView societyNameTop, @NonNull AppCompatTextView societyNameMiddle,
      @NonNull AppCompatTextView subHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.textContainer = textContainer;
    this.societyNameTop = societyNameTop;
    this.societyNameMiddle = societyNameMiddle;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only informing the root's layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_admin_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminDashboardListBinding bind(@NonNull View rootView) {
    // Set before each search so the throw after the block can name the failed id.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.societyNameTop;
      AppCompatTextView societyNameTop = ViewBindings.findChildViewById(rootView, id);
      if (societyNameTop == null) {
        break missingId;
      }

      id = R.id.societyNameMiddle;
      AppCompatTextView societyNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (societyNameMiddle == null) {
        break missingId;
      }

      id = R.id.subHeader;
      AppCompatTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. textContainer is
      // a separate LinearLayout found under the root.
      return new ItemAdminDashboardListBinding((LinearLayout) rootView, icon, textContainer, societyNameTop, societyNameMiddle, subHeader);
    }
    // For example, if subHeader is absent, the first four searches succeed, id stays at
    // R.id.subHeader, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
