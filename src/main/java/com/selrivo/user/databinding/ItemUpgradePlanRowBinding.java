/*
 * Wraps the ConstraintLayout root of the item_upgrade_plan_row layout and has no child fields:
 * inflate creates the tree, and bind checks its root and casts it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUpgradePlanRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemUpgradePlanRowBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUpgradePlanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradePlanRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the layout root. The flag below attaches it and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upgrade_plan_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradePlanRowBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the text rootView,
    // before the cast could let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemUpgradePlanRowBinding((ConstraintLayout) rootView);
  }
}
