/*
 * Keeps only the root of fragment_test_notification_trigger: the inflate overloads build the tree,
 * and bind casts the root with no search for child ids.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTestNotificationTriggerBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both paths reach the same root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTestNotificationTriggerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned. A true attachToParent calls
    // addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_test_notification_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestNotificationTriggerBinding bind(@NonNull View rootView) {
    // Only the cast is checked: any root other than a ConstraintLayout throws ClassCastException.
    return new FragmentTestNotificationTriggerBinding((ConstraintLayout) rootView);
  }
}
