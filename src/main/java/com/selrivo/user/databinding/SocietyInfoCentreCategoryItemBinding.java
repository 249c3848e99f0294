/*
 * Binds the society_info_centre_category_item layout: a ConstraintLayout root with a name text
 * view and a subcategory RecyclerView. bind requires nameText and then subcategoryList, casts the
 * root last and builds an instance. getRoot returns the root as a plain View.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SocietyInfoCentreCategoryItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subcategoryList;

  /**
   * The argument order is name, root, list, and bind passes them that way.
   */
  public SocietyInfoCentreCategoryItemBinding(@NonNull AppCompatTextView nameText,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subcategoryList) {
    this.rootLayout = rootLayout;
    this.subcategoryList = subcategoryList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SocietyInfoCentreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyInfoCentreCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so parent only provides layout params; when requested
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.society_info_centre_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyInfoCentreCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the ID being searched for; a break leaves it naming the absent child.
      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subcategoryList;
      RecyclerView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a wrong root
      // type.
      return new SocietyInfoCentreCategoryItemBinding(nameText, (ConstraintLayout) rootView, subcategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
