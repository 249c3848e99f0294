/*
 * Binds activity_gatepass_history: a LinearLayout root with a RecyclerView under
 * gatepassHistoryList, a zero-data image, title, description and ConstraintLayout, a second
 * ConstraintLayout under containerZeroLayout, and a LinearLayout under givelayout. bind checks the
 * seven IDs in that order and throws naming the first absent one. Only then does it cast the root
 * and build the binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ActivityGatepassHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gatepassHistoryList;

  @NonNull
  public final ImageView zeroImageView;

  @NonNull
  public final TextView zeroDataTitle;

  @NonNull
  public final TextView zeroDataDesc;

  /**
   * zeroDataLayout and containerZeroLayout are both ConstraintLayout and sit next to each other in
   * the constructor, so swapping them at a call site would compile. bind passes them in lookup
   * order.
   */
  @NonNull
  public final ConstraintLayout zeroDataLayout;

  @NonNull
  public final ConstraintLayout containerZeroLayout;

  /**
   * Field name matches the ID as spelled, R.id.givelayout.
   */
  @NonNull
  public final LinearLayout givelayout;

  /**
   * Stores the references without checks. bind is the path that makes sure none is null.
   */
  public ActivityGatepassHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gatepassHistoryList,
      @NonNull ImageView zeroImageView,
      @NonNull TextView zeroDataTitle,
      @NonNull TextView zeroDataDesc,
      @NonNull ConstraintLayout zeroDataLayout,
      @NonNull ConstraintLayout containerZeroLayout,
      @NonNull LinearLayout givelayout) {
    this.rootView = rootView;
    this.gatepassHistoryList = gatepassHistoryList;
    this.zeroImageView = zeroImageView;
    this.zeroDataTitle = zeroDataTitle;
    this.zeroDataDesc = zeroDataDesc;
    this.zeroDataLayout = zeroDataLayout;
    this.containerZeroLayout = containerZeroLayout;
    this.givelayout = givelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatepassHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatepassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gatepass_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs here are camelCase (zeroImageView and so on), unlike the snake_case zero_image_view in
   * ActivityFamilyExitHistoryBinding. Views with matching roles in the two layouts therefore use
   * distinct R.id entries.
   */
  @NonNull
  public static ActivityGatepassHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gatepassHistoryList;
      RecyclerView gatepassHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (gatepassHistoryList == null) {
        break missingId;
      }

      id = R.id.zeroImageView;
      ImageView zeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (zeroImageView == null) {
        break missingId;
      }

      id = R.id.zeroDataTitle;
      TextView zeroDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataTitle == null) {
        break missingId;
      }

      id = R.id.zeroDataDesc;
      TextView zeroDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataDesc == null) {
        break missingId;
      }

      id = R.id.zeroDataLayout;
      ConstraintLayout zeroDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataLayout == null) {
        break missingId;
      }

      id = R.id.containerZeroLayout;
      ConstraintLayout containerZeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerZeroLayout == null) {
        break missingId;
      }

      id = R.id.givelayout;
      LinearLayout givelayout = ViewBindings.findChildViewById(rootView, id);
      if (givelayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed.
      return new ActivityGatepassHistoryBinding((LinearLayout) rootView, gatepassHistoryList, zeroImageView, zeroDataTitle, zeroDataDesc, zeroDataLayout, containerZeroLayout, givelayout);
    }
    // Reached only via a break. If, say, givelayout were the only missing ID, the message would
    // end in id/givelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
