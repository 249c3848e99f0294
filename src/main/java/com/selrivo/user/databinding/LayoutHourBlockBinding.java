/*
 * Binds layout_hour_block: a LinearLayout root with a label TextView and a RelativeLayout found
 * under container_2. inflate builds the tree and passes it to bind, which resolves both ids in
 * order and either returns a binding or throws a NullPointerException naming the id it could not
 * find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHourBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout container2;

  public LayoutHourBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label,
      @NonNull RelativeLayout container2) {
    this.rootView = rootView;
    this.label = label;
    this.container2 = container2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false at inflation keeps the root detached while it takes layout params from
    // parent. addView attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_hour_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if label exists but container_2 does not, the message names
    // container_2.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.container_2;
      RelativeLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root class raises ClassCastException.
      return new LayoutHourBlockBinding((LinearLayout) rootView, label, container2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
