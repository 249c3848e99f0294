/*
 * Binds activity_family_exit_history: a LinearLayout root holding a RecyclerView, a content_loader
 * layout, a zero-data set (an image, a title, a description and a ConstraintLayout) and a warning
 * text. bind looks up the seven IDs in field order, stops at the first absent one and throws with
 * its resource name, so a constructed binding always has all seven. The child fields are public
 * and final, and only the root stays private behind getRoot.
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
public final class ActivityFamilyExitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ConstraintLayout found under content_loader. It is a separate view from recyclerView, and this
   * class sets no visibility on either, so switching between them is up to the code that holds the
   * binding.
   */
  @NonNull
  public final ConstraintLayout contentLoader;

  /**
   * zeroImageView, zeroDataTitle and zeroDataDesc are searched for under the root, not inside
   * zeroDataLayout, so this class assumes nothing about which container holds them.
   */
  @NonNull
  public final ImageView zeroImageView;

  @NonNull
  public final TextView zeroDataTitle;

  @NonNull
  public final TextView zeroDataDesc;

  @NonNull
  public final ConstraintLayout zeroDataLayout;

  @NonNull
  public final TextView warningMessage;

  /**
   * Stores the references without checks. bind is the path that makes sure none of them is null.
   */
  public ActivityFamilyExitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLoader,
      @NonNull ImageView zeroImageView,
      @NonNull TextView zeroDataTitle,
      @NonNull TextView zeroDataDesc,
      @NonNull ConstraintLayout zeroDataLayout,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLoader = contentLoader;
    this.zeroImageView = zeroImageView;
    this.zeroDataTitle = zeroDataTitle;
    this.zeroDataDesc = zeroDataDesc;
    this.zeroDataLayout = zeroDataLayout;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyExitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyExitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_exit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up, in order, recycler_view, content_loader, zero_image_view, zero_data_title,
   * zero_data_desc, zero_data_layout and warning_message. If both zero_data_title and
   * warning_message were absent, the message would name zero_data_title, because the block stops
   * at the first null.
   */
  @NonNull
  public static ActivityFamilyExitHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content_loader;
      ConstraintLayout contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.zero_image_view;
      ImageView zeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (zeroImageView == null) {
        break missingId;
      }

      id = R.id.zero_data_title;
      TextView zeroDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataTitle == null) {
        break missingId;
      }

      id = R.id.zero_data_desc;
      TextView zeroDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataDesc == null) {
        break missingId;
      }

      id = R.id.zero_data_layout;
      ConstraintLayout zeroDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroDataLayout == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view exists and the constructor call below
      // runs.
      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new ActivityFamilyExitHistoryBinding((LinearLayout) rootView, recyclerView, contentLoader, zeroImageView, zeroDataTitle, zeroDataDesc, zeroDataLayout, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
