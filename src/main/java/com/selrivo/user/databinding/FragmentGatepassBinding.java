/*
 * Binds the fragment_gatepass layout: a LinearLayout root with twenty-six required children. These
 * include a progress overlay, text and image views, an edit text, several ConstraintLayouts, a
 * CoordinatorLayout, a RecyclerView and a send button. bind looks them up in one fixed order from
 * progress_bar_layout to edit_image and builds the binding only when all are found. The first
 * missing id ends the lookups and is named in a NullPointerException. Field names and ids are
 * spelled differently, for example imageView3 comes from image_view_3 but imageView14 from
 * image_view14, so edits must use the exact id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentGatepassBinding implements ViewBinding {
  /**
   * Private LinearLayout root, only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout container found under progress_bar_layout, separate from the ProgressBar
   * under progress_bar.
   */
  @NonNull
  public final RelativeLayout progressBarLayout;

  /**
   * The ProgressBar under progress_bar; progressBarLayout is a different view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  /**
   * ImageView under id image_view14, with no underscore before the number.
   */
  @NonNull
  public final ImageView imageView14;

  /**
   * ImageView under id image_view_3, with an underscore before the number, unlike imageView14.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * An AppCompatEditText under edit_text; callers read the entered text from it.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView setTime;

  /**
   * An AppCompatImageView, so the view under icon_time must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView iconTime;

  @NonNull
  public final TextView setApprovedBy;

  /**
   * ConstraintLayout under id constraint_layout6.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout bottomSheetTime;

  /**
   * A CoordinatorLayout under parent_2, nested below the LinearLayout root rather than being the
   * root.
   */
  @NonNull
  public final CoordinatorLayout parent2;

  /**
   * deleteGatepassButton and editGatepassButton are AppCompatImageViews, not buttons, so the
   * layout must declare image views for both.
   */
  @NonNull
  public final AppCompatImageView deleteGatepassButton;

  @NonNull
  public final AppCompatImageView editGatepassButton;

  /**
   * ConstraintLayout under id container; it is a descendant found by lookup, not the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout itemsForVendor;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final ConstraintLayout setImgCl;

  /**
   * An AppCompatButton under id send.
   */
  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * The RecyclerView under time_rv; it shows nothing until a caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout givenByLayout;

  @NonNull
  public final ImageView closeCl;

  @NonNull
  public final TextView textView50;

  /**
   * Despite its name this is a TextView, so the view under edit_image must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView editImage;

  /**
   * Twenty-seven parameters stored one to one with no checks; the positions must match the single
   * constructor call at the end of bind.
   */
  public FragmentGatepassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout progressBarLayout,
      @NonNull ProgressBar progressBar,
      @NonNull TextView text,
      @NonNull ImageView imageView14,
      @NonNull ImageView imageView3,
      @NonNull AppCompatEditText editText,
      @NonNull TextView setTime,
      @NonNull AppCompatImageView iconTime,
      @NonNull TextView setApprovedBy,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout bottomSheetTime,
      @NonNull CoordinatorLayout parent2,
      @NonNull AppCompatImageView deleteGatepassButton,
      @NonNull AppCompatImageView editGatepassButton,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout itemsForVendor,
      @NonNull ImageView setImg,
      @NonNull ConstraintLayout setImgCl,
      @NonNull AppCompatButton send,
      @NonNull ConstraintLayout timeLayout,
      @NonNull RecyclerView timeRv,
      @NonNull TextView textView22,
      @NonNull ConstraintLayout givenByLayout,
      @NonNull ImageView closeCl,
      @NonNull TextView textView50,
      @NonNull TextView editImage) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.progressBar = progressBar;
    this.text = text;
    this.imageView14 = imageView14;
    this.imageView3 = imageView3;
    this.editText = editText;
    this.setTime = setTime;
    this.iconTime = iconTime;
    this.setApprovedBy = setApprovedBy;
    this.constraintLayout6 = constraintLayout6;
    this.bottomSheetTime = bottomSheetTime;
    this.parent2 = parent2;
    this.deleteGatepassButton = deleteGatepassButton;
    this.editGatepassButton = editGatepassButton;
    this.container = container;
    this.itemsForVendor = itemsForVendor;
    this.setImg = setImg;
    this.setImgCl = setImgCl;
    this.send = send;
    this.timeLayout = timeLayout;
    this.timeRv = timeRv;
    this.textView22 = textView22;
    this.givenByLayout = givenByLayout;
    this.closeCl = closeCl;
    this.textView50 = textView50;
    this.editImage = editImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_gatepass, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatepassBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.image_view14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // Note the id spelling image_view_3, which differs in style from image_view14 above.
      id = R.id.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.set_time;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.icon_time;
      AppCompatImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.set_approved_by;
      TextView setApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (setApprovedBy == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_time;
      ConstraintLayout bottomSheetTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTime == null) {
        break missingId;
      }

      // The id is parent_2, while the field is parent2.
      id = R.id.parent_2;
      CoordinatorLayout parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      id = R.id.delete_gatepass_button;
      AppCompatImageView deleteGatepassButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteGatepassButton == null) {
        break missingId;
      }

      id = R.id.edit_gatepass_button;
      AppCompatImageView editGatepassButton = ViewBindings.findChildViewById(rootView, id);
      if (editGatepassButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.items_for_vendor;
      ConstraintLayout itemsForVendor = ViewBindings.findChildViewById(rootView, id);
      if (itemsForVendor == null) {
        break missingId;
      }

      id = R.id.set_img;
      ImageView setImg = ViewBindings.findChildViewById(rootView, id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.set_img_cl;
      ConstraintLayout setImgCl = ViewBindings.findChildViewById(rootView, id);
      if (setImgCl == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_rv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      // TextView under text_view22; text_view50 below follows the same pattern.
      id = R.id.text_view22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.given_by_layout;
      ConstraintLayout givenByLayout = ViewBindings.findChildViewById(rootView, id);
      if (givenByLayout == null) {
        break missingId;
      }

      id = R.id.close_cl;
      ImageView closeCl = ViewBindings.findChildViewById(rootView, id);
      if (closeCl == null) {
        break missingId;
      }

      id = R.id.text_view50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // The last of the twenty-six lookups; reaching the return needs every earlier id to be
      // present.
      id = R.id.edit_image;
      TextView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the argument order
      // follows the constructor signature.
      return new FragmentGatepassBinding((LinearLayout) rootView, progressBarLayout, progressBar, text, imageView14, imageView3, editText, setTime, iconTime, setApprovedBy, constraintLayout6, bottomSheetTime, parent2, deleteGatepassButton, editGatepassButton, container, itemsForVendor, setImg, setImgCl, send, timeLayout, timeRv, textView22, givenByLayout, closeCl, textView50, editImage);
    }
    // Example: if set_img is missing, the first sixteen lookups succeeded, id equals R.id.set_img,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
