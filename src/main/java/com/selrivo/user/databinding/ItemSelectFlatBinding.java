/*
 * Binds the item_select_flat layout: a LinearLayout root with five TextViews, a ConstraintLayout
 * and an ImageView, found under flat_name, notice_count, flat_layout, add_flat_text,
 * text_view_status, text_view_moveStatus and plusIcon. inflate creates the tree and passes its
 * root to bind, which searches those ids in that order. The first id that yields no view ends the
 * search and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ItemSelectFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flatName;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final ConstraintLayout flatLayout;

  @NonNull
  public final TextView addFlatText;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewMoveStatus;

  @NonNull
  public final ImageView plusIcon;

  /**
   * Five parameters are TextViews, so any two of them can be swapped without a compile error.
   * bind's call must keep this exact order.
   */
  public ItemSelectFlatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flatName,
      @NonNull TextView noticeCount,
      @NonNull ConstraintLayout flatLayout,
      @NonNull TextView addFlatText,
      @NonNull TextView textViewStatus,
      @NonNull TextView textViewMoveStatus,
      @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.flatName = flatName;
    this.noticeCount = noticeCount;
    this.flatLayout = flatLayout;
    this.addFlatText = addFlatText;
    this.textViewStatus = textViewStatus;
    this.textViewMoveStatus = textViewMoveStatus;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent is used only for layout parameters, and the returned view is
    // the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.item_select_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFlatBinding bind(@NonNull View rootView) {
    int id;
    // These ids must exist in R exactly as spelled, mixed naming included, for example
    // text_view_moveStatus and plusIcon.
    missingId: {
      id = R.id.flat_name;
      TextView flatName = ViewBindings.findChildViewById(rootView, id);
      if (flatName == null) {
        break missingId;
      }

      // Only reached once flat_name is found. If notice_count is then absent, id stays
      // R.id.notice_count for the message.
      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.flat_layout;
      ConstraintLayout flatLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatLayout == null) {
        break missingId;
      }

      id = R.id.add_flat_text;
      TextView addFlatText = ViewBindings.findChildViewById(rootView, id);
      if (addFlatText == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_moveStatus;
      TextView textViewMoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveStatus == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found.
      return new ItemSelectFlatBinding((LinearLayout) rootView, flatName, noticeCount, flatLayout, addFlatText, textViewStatus, textViewMoveStatus, plusIcon);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
