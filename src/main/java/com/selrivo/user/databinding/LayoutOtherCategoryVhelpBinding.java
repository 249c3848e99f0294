/*
 * Binds layout_other_category_vhelp: a ConstraintLayout root with a title TextView, an
 * AppCompatEditText inside a TextInputLayout, a description TextView, a RecyclerView and a
 * divider. bind looks up title_text, input_field, input_layout, description_text, category_list
 * and divider in that order. It builds the binding only when all six exist, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutOtherCategoryVhelpBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView categoryList;

    /**
     * Typed as plain View, so any view class at R.id.divider passes bind's check.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter names differ from the fields they fill: tvOtherCategoryHeading goes to titleText,
     * etOtherCategory to inputField, tilEtOtherCategory to inputLayout, tvOtherCategoryAttribute
     * to descriptionText, lblOthersCategory to categoryList and btmDivider to divider. The two
     * TextView parameters can be swapped without a compile error.
     */
    public LayoutOtherCategoryVhelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOtherCategoryHeading,
                                           @NonNull AppCompatEditText etOtherCategory, @NonNull TextInputLayout tilEtOtherCategory,
                                           @NonNull TextView tvOtherCategoryAttribute, @NonNull RecyclerView lblOthersCategory,
                                           @NonNull View btmDivider) {
        this.rootView = rootView;
        this.titleText = tvOtherCategoryHeading;
        this.inputField = etOtherCategory;
        this.inputLayout = tilEtOtherCategory;
        this.descriptionText = tvOtherCategoryAttribute;
        this.categoryList = lblOthersCategory;
        this.divider = btmDivider;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherCategoryVhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherCategoryVhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; addView attaches the root when asked and throws if parent
    // is null then.
    View root = inflater.inflate(R.layout.layout_other_category_vhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherCategoryVhelpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if input_field exists but input_layout does not, the
    // message names input_layout.
    missingId: {
      id = R.id.title_text;
      TextView tvOtherCategoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCategoryHeading == null) {
        break missingId;
      }

      id = R.id.input_field;
      AppCompatEditText etOtherCategory = ViewBindings.findChildViewById(rootView, id);
      if (etOtherCategory == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout tilEtOtherCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilEtOtherCategory == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView tvOtherCategoryAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCategoryAttribute == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView lblOthersCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblOthersCategory == null) {
        break missingId;
      }

      id = R.id.divider;
      View btmDivider = ViewBindings.findChildViewById(rootView, id);
      if (btmDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes a ConstraintLayout.
      return new LayoutOtherCategoryVhelpBinding((ConstraintLayout) rootView, tvOtherCategoryHeading, etOtherCategory, tilEtOtherCategory, tvOtherCategoryAttribute, lblOthersCategory, btmDivider);
    }
    // getResourceName gives package:id/entry form for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
