/*
 * Binds activity_frequent_entry_log, whose root is a ScrollView. It holds two RecyclerViews (list
 * and notifiableGuestList), two ConstraintLayouts (empty_view and frequentGuestEmMsg) and two
 * ImageViews (image and imageView1). bind looks up the six IDs in that order and throws naming the
 * first missing one. Otherwise it casts the root and builds the binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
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
public final class ActivityFrequentEntryLogBinding implements ViewBinding {
  /**
   * A ScrollView can hold only one direct child, so the six views below sit deeper in the tree.
   * findChildViewById still reaches them because it searches whole subtrees.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView notifiableGuestList;

  @NonNull
  public final ConstraintLayout frequentGuestEmMsg;

  @NonNull
  public final ImageView imageView1;

  /**
   * Stores the six references and the root as given, with no checks.
   */
  public ActivityFrequentEntryLogBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView list,
      @NonNull ConstraintLayout emptyView,
      @NonNull ImageView image,
      @NonNull RecyclerView notifiableGuestList,
      @NonNull ConstraintLayout frequentGuestEmMsg,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.list = list;
    this.emptyView = emptyView;
    this.image = image;
    this.notifiableGuestList = notifiableGuestList;
    this.frequentGuestEmMsg = frequentGuestEmMsg;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentEntryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentEntryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frequent_entry_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs mix naming styles (list, empty_view, image, notifiableGuestList, frequentGuestEmMsg,
   * imageView1), and each must match the layout exactly. A miss on imageView1, for example, throws
   * only after the five earlier lookups succeed.
   */
  @NonNull
  public static ActivityFrequentEntryLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notifiableGuestList;
      RecyclerView notifiableGuestList = ViewBindings.findChildViewById(rootView, id);
      if (notifiableGuestList == null) {
        break missingId;
      }

      id = R.id.frequentGuestEmMsg;
      ConstraintLayout frequentGuestEmMsg = ViewBindings.findChildViewById(rootView, id);
      if (frequentGuestEmMsg == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup passes. Any other root type throws
      // ClassCastException.
      return new ActivityFrequentEntryLogBinding((ScrollView) rootView, list, emptyView, image, notifiableGuestList, frequentGuestEmMsg, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
