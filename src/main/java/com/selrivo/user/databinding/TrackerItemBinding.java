/*
 * Binds the tracker_item layout, whose RelativeLayout root holds one required child, the tracker
 * icon. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * tracker_icon if that child is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class TrackerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView trackerIcon;

  public TrackerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView trackerIcon) {
    this.rootView = rootView;
    this.trackerIcon = trackerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.tracker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tracker_icon;
      AppCompatImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new TrackerItemBinding((RelativeLayout) rootView, trackerIcon);
    }
    // Only one ID is checked, so reaching this line means id is R.id.tracker_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
