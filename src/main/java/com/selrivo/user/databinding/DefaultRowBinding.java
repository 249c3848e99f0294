/*
 * Wraps the default_row layout, a LinearLayout whose child views are not referenced, so the
 * binding holds only its root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DefaultRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DefaultRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRowBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself: a null rootView fails here with
    // the message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    return new DefaultRowBinding((LinearLayout) rootView);
  }
}
