/*
 * Binds the item_layout_change layout, whose ConstraintLayout root holds twelve required children:
 * eight ArchivoTextViewRegular text views, two ImageViews and two nested ConstraintLayouts.
 * inflate builds the tree and passes its root to bind, which searches for each child by id in a
 * fixed order and stops at the first one that is absent. The found views reach the constructor by
 * position, so bind's argument list and the constructor's parameter list must stay in the same
 * order.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ItemLayoutChangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ArchivoTextViewRegular titleText;
    @NonNull
    public final ArchivoTextViewRegular subtitleText;
    @NonNull
    public final ArchivoTextViewRegular valueText;
    @NonNull
    public final ArchivoTextViewRegular footerText;

  @NonNull
  public final ArchivoTextViewRegular addFlatText;

  @NonNull
  public final ConstraintLayout flatLayout;

  @NonNull
  public final ArchivoTextViewRegular flatNameView;

  @NonNull
  public final ArchivoTextViewRegular noticeCountView;

  @NonNull
  public final ImageView plusView;

  @NonNull
  public final ArchivoTextViewRegular textViewMoveStatus;

    /**
     * Parameters follow bind's lookup order, not the field order above. Eight of them share the
     * ArchivoTextViewRegular type, so two swapped arguments still compile and bind each field to
     * the other's view.
     */
    public ItemLayoutChangeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ArchivoTextViewRegular titleText,
            @NonNull ConstraintLayout container,
            @NonNull ArchivoTextViewRegular subtitleText,
            @NonNull ArchivoTextViewRegular valueText,
            @NonNull ImageView arrowIcon,
            @NonNull ArchivoTextViewRegular footerText, @NonNull ArchivoTextViewRegular addFlatText, @NonNull ConstraintLayout flatLayout, @NonNull ArchivoTextViewRegular flatNameView, @NonNull ArchivoTextViewRegular noticeCountView, @NonNull ImageView plusView, @NonNull ArchivoTextViewRegular textViewMoveStatus) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
    this.addFlatText = addFlatText;
    this.flatLayout = flatLayout;
    this.flatNameView = flatNameView;
    this.noticeCountView = noticeCountView;
    this.plusView = plusView;
    this.textViewMoveStatus = textViewMoveStatus;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLayoutChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false, so the returned view is the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_layout_change, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a failed search breaks out with that id. For
    // example, a layout that lacks add_flat_text fails with id equal to R.id.add_flat_text after
    // the six earlier views were found.
    missingId: {
      id = R.id.title_text;
      // The typed assignment casts the found view, so a child of another class under this id fails
      // with ClassCastException rather than yielding null.
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      ArchivoTextViewRegular valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ArchivoTextViewRegular footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.add_flat_text;
      ArchivoTextViewRegular addFlatText = ViewBindings.findChildViewById(rootView, id);
      if (addFlatText == null) {
        break missingId;
      }

      id = R.id.flat_layout;
      ConstraintLayout flatLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatLayout == null) {
        break missingId;
      }

      id = R.id.flat_name_view;
      ArchivoTextViewRegular flatNameView = ViewBindings.findChildViewById(rootView, id);
      if (flatNameView == null) {
        break missingId;
      }

      id = R.id.notice_count_view;
      ArchivoTextViewRegular noticeCountView = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountView == null) {
        break missingId;
      }

      id = R.id.plus_view;
      ImageView plusView = ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.text_view_move_status;
      ArchivoTextViewRegular textViewMoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveStatus == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's, and the root cast runs only once all twelve
      // children exist.
      return new ItemLayoutChangeBinding((ConstraintLayout) rootView, titleText, container, subtitleText, valueText, arrowIcon, footerText, addFlatText, flatLayout, flatNameView, noticeCountView, plusView, textViewMoveStatus);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
