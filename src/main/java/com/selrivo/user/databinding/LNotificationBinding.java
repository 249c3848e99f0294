/*
 * Wraps the ConstraintLayout root of the l_notification layout and has no child fields: inflate
 * creates the tree and bind only casts the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LNotificationBinding implements ViewBinding {
  /**
   * The only view kept, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;


  public LNotificationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and returns the layout root. The flag below attaches it and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.l_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LNotificationBinding bind(@NonNull View rootView) {
    // No children are searched, so the cast is the only step that can fail.
    return new LNotificationBinding((ConstraintLayout) rootView);
  }
}
