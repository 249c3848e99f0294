/*
 * Binds a header under a LinearLayout root. It holds a CircularImageView, title and subtitle
 * texts, three description texts with two small images, a call button, three ConstraintLayout
 * containers, a LinearLayout for buttons, and a trailing text and image. bind looks up fifteen
 * children by id in the order the fields are declared and passes them to the constructor in the
 * same order. The first missing id is named in a NullPointerException, and no binding is returned
 * in that case.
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
import com.selrivo.user.common.ui.CircularImageView;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutFrequentEntryLogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircularImageView. A view with this id of another class fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView mainImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subTitleView;

  /**
   * descView1, descView2 and descView3 are TextView, while descImageView2 and subdescImageView2
   * are ImageView. All five are told apart only by id.
   */
  @NonNull
  public final TextView descView1;

  @NonNull
  public final ImageView descImageView2;

  @NonNull
  public final TextView descView2;

  @NonNull
  public final ImageView subdescImageView2;

  @NonNull
  public final TextView descView3;

  /**
   * callButton is an ImageView, while callButtonLayout, deleteButtonLayout and editButtonLayout
   * are ConstraintLayout containers found separately.
   */
  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ConstraintLayout callButtonLayout;

  @NonNull
  public final ConstraintLayout deleteButtonLayout;

  @NonNull
  public final ConstraintLayout editButtonLayout;

  /**
   * A LinearLayout child, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * textView4 and imageView4 come from the ids text_view4 and image_view4.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView4;

  /**
   * Sixteen parameters stored by position. Several neighbours share a type, so any reordering here
   * must be matched in bind.
   */
  public LayoutFrequentEntryLogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView mainImageView,
      @NonNull TextView titleView,
      @NonNull TextView subTitleView,
      @NonNull TextView descView1,
      @NonNull ImageView descImageView2,
      @NonNull TextView descView2,
      @NonNull ImageView subdescImageView2,
      @NonNull TextView descView3,
      @NonNull ImageView callButton,
      @NonNull ConstraintLayout callButtonLayout,
      @NonNull ConstraintLayout deleteButtonLayout,
      @NonNull ConstraintLayout editButtonLayout,
      @NonNull LinearLayout buttonsLayout,
      @NonNull TextView textView4,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.titleView = titleView;
    this.subTitleView = subTitleView;
    this.descView1 = descView1;
    this.descImageView2 = descImageView2;
    this.descView2 = descView2;
    this.subdescImageView2 = subdescImageView2;
    this.descView3 = descView3;
    this.callButton = callButton;
    this.callButtonLayout = callButtonLayout;
    this.deleteButtonLayout = deleteButtonLayout;
    this.editButtonLayout = editButtonLayout;
    this.buttonsLayout = buttonsLayout;
    this.textView4 = textView4;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrequentEntryLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrequentEntryLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root comes back on its own. addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_frequent_entry_log_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrequentEntryLogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the throw after the block names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.main_image_view;
      CircularImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.desc_view1;
      TextView descView1 = ViewBindings.findChildViewById(rootView, id);
      if (descView1 == null) {
        break missingId;
      }

      // desc_image_view2 and subdesc_image_view2 are both ImageView, so swapped ids in the layout
      // would still bind.
      id = R.id.desc_image_view2;
      ImageView descImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (descImageView2 == null) {
        break missingId;
      }

      id = R.id.desc_view2;
      TextView descView2 = ViewBindings.findChildViewById(rootView, id);
      if (descView2 == null) {
        break missingId;
      }

      id = R.id.subdesc_image_view2;
      ImageView subdescImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (subdescImageView2 == null) {
        break missingId;
      }

      id = R.id.desc_view3;
      TextView descView3 = ViewBindings.findChildViewById(rootView, id);
      if (descView3 == null) {
        break missingId;
      }

      id = R.id.call_button;
      // call_button must be an ImageView or a subclass such as ImageButton.
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_button_layout;
      ConstraintLayout callButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonLayout == null) {
        break missingId;
      }

      id = R.id.delete_button_layout;
      ConstraintLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.edit_button_layout;
      ConstraintLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      // buttons_layout must be a LinearLayout, unlike the three ConstraintLayout containers looked
      // up before it.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      // The last check. image_view4 is reported only when all fourteen earlier views exist.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of layout_frequent_entry_log_header.
      return new LayoutFrequentEntryLogHeaderBinding((LinearLayout) rootView, mainImageView, titleView, subTitleView, descView1, descImageView2, descView2, subdescImageView2, descView3, callButton, callButtonLayout, deleteButtonLayout, editButtonLayout, buttonsLayout, textView4, imageView4);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
