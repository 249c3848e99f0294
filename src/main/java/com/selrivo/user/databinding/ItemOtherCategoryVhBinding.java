/*
 * Binds the item_other_category_vh layout: a LinearLayout root with a TextView under name_text, a
 * ConstraintLayout under item_layout and an ImageView under icon_view. bind searches for them in
 * that order, stops at the first absent one and throws a NullPointerException carrying its
 * resource name. inflate only creates the tree and defers to bind.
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
public final class ItemOtherCategoryVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Parameters follow the lookup order in bind. No two child parameters share a type, so passing
   * them in the wrong order fails to compile.
   */
  public ItemOtherCategoryVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText,
      @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the layout parameters; a true attachToParent needs
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_other_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCategoryVhBinding bind(@NonNull View rootView) {
    int id;
    // For example, with name_text found but item_layout missing, the block exits holding
    // R.id.item_layout, and icon_view is never searched.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ItemOtherCategoryVhBinding((LinearLayout) rootView, nameText, itemLayout, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
