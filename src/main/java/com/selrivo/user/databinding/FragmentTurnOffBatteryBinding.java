/*
 * Binds fragment_turn_off_battery: bind finds two TextViews with ids tv1 and tv2 and an ImageView
 * with id super_image below the root, in that order. It then builds the binding with the root cast
 * to ConstraintLayout. A missing id stops the search with a NullPointerException naming it, and
 * getRoot returns the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTurnOffBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;



    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final ImageView superImage;

    /**
     * tv1 and tv2 are both TextView and adjacent, so swapping them in bind's call compiles but
     * exchanges the two views.
     */
    public FragmentTurnOffBatteryBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImageView superImage) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.superImage = superImage;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOffBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOffBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams while attachToRoot stays false. addView attaches the root
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_turn_off_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOffBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With tv1 present and tv2 absent, id equals R.id.tv2 at the break and the message names
      // tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.super_image;
      ImageView superImage = ViewBindings.findChildViewById(rootView, id);
      if (superImage == null) {
        break missingId;
      }

      // The root cast is the last check, after all three lookups have succeeded.
      return new FragmentTurnOffBatteryBinding((ConstraintLayout) rootView, tv1, tv2, superImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
