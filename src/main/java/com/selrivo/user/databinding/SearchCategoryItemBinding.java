/*
 * Binds the search_category_item layout: a ConstraintLayout root that holds a name text view and a
 * RecyclerView for subcategories. bind casts the root first and then requires both children by ID.
 * getRoot returns that same root as a plain View.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchCategoryItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subcategoryList;

  /**
   * The argument order is nameText, root, subcategoryList, and bind follows it.
   */
  public SearchCategoryItemBinding(@NonNull AppCompatTextView nameText,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subcategoryList) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.subcategoryList = subcategoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is off during inflation so parent only shapes layout params; the root is added to
    // parent afterwards only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The layout IDs here use underscores (name_text, subcategory_list), while the fields use
      // camel case.
      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subcategory_list;
      RecyclerView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

      return new SearchCategoryItemBinding(nameText, rootLayout, subcategoryList);
    }
    // Example: with name_text present and subcategory_list absent, id is R.id.subcategory_list,
    // and getResourceName yields its package:id/subcategory_list form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
