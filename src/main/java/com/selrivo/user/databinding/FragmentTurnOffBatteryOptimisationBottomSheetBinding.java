/*
 * Inflates fragment_turn_off_battery_optimisation_bottom_sheet and captures seven views under a
 * ConstraintLayout root: a ViewPager2, three ImageViews and three TextViews. bind checks them one
 * by one and is the only caller of the private constructor, and both inflate overloads end there.
 * The class only finds and holds these views. It adds no listeners, adapters or text.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.selrivo.user.R;

public final class FragmentTurnOffBatteryOptimisationBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotThird;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView dotFirst;

  @NonNull
  public final ImageView dotSecond;

  /**
   * Private, so every instance comes out of bind with all seven views found and correctly typed.
   */
  private FragmentTurnOffBatteryOptimisationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotThird,
      @NonNull ViewPager2 viewPager2,
      @NonNull TextView actionButton,
      @NonNull TextView stepText,
      @NonNull TextView subText,
      @NonNull ImageView dotFirst,
      @NonNull ImageView dotSecond) {
    this.rootView = rootView;
    this.dotThird = dotThird;
    this.viewPager2 = viewPager2;
    this.actionButton = actionButton;
    this.stepText = stepText;
    this.subText = subText;
    this.dotFirst = dotFirst;
    this.dotSecond = dotSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOffBatteryOptimisationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOffBatteryOptimisationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value. When attachToParent
    // is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_turn_off_battery_optimisation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOffBatteryOptimisationBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the step in progress, which is what the exception reports after a
    // break.
    int id;
    missingId: {
      // The checks run in the order written here, not in field order. dot_third comes before
      // dot_first and dot_second, so a layout lacking all three dot views reports dot_third.
      id = R.id.dot_third;
      ImageView dotThird = ViewBindings.findChildViewById(rootView, id);
      if (dotThird == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // Typed as ViewPager2. A view with this id of any other class throws ClassCastException on
      // this assignment.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.dot_first;
      ImageView dotFirst = ViewBindings.findChildViewById(rootView, id);
      if (dotFirst == null) {
        break missingId;
      }

      id = R.id.dot_second;
      ImageView dotSecond = ViewBindings.findChildViewById(rootView, id);
      if (dotSecond == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentTurnOffBatteryOptimisationBottomSheetBinding((ConstraintLayout) rootView, dotThird, viewPager2, actionButton, stepText, subText, dotFirst, dotSecond);
    }
    // Converts the last tried id into its resource name for the message. For example, a missing
    // sub_text gives a message ending in "id/sub_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
