/*
 * Binds the item_occupancy_type layout: a LinearLayout root holding an AppCompatImageView under id
 * icon and an ArchivoTextViewRegular under id title. inflate builds the tree and passes its root
 * to bind, which looks up icon and then title and fails with a NullPointerException naming the
 * first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ItemOccupancyTypeBinding implements ViewBinding {
  /**
   * Private, unlike the children, and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ArchivoTextViewRegular title;

  public ItemOccupancyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull ArchivoTextViewRegular title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupancyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccupancyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own LinearLayout root instead of
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_occupancy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupancyTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the missing view's id. If icon is absent, id
    // is R.id.icon and title is not searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      ArchivoTextViewRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new ItemOccupancyTypeBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
