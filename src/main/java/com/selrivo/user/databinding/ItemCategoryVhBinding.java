/*
 * Binds the item_category_vh layout, rooted at a LinearLayout, to references for four children
 * found by id in bind. The root is kept in a private field and is reachable only through getRoot,
 * while the children are public. Inflation goes through bind, so a missing child ends in a
 * NullPointerException naming its id rather than a half-filled binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class ItemCategoryVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * defaultText and selectedText are typed as plain View, so bind accepts any view class under
   * those ids, and callers must cast if they need text methods.
   */
  @NonNull
  public final View defaultText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View selectedText;

  @NonNull
  public final ImageView selectIcon;

  public ItemCategoryVhBinding(@NonNull LinearLayout rootView,
      @NonNull View defaultText,
      @NonNull ConstraintLayout itemLayout,
      @NonNull View selectedText,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.defaultText = defaultText;
    this.itemLayout = itemLayout;
    this.selectedText = selectedText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order default_text, item_layout, selected_text, select_icon, and the
    // first null breaks out. If only select_icon is missing, the first three lookups succeed and
    // the message names select_icon.
    missingId: {
      id = R.id.default_text;
      View defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.selected_text;
      View selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ItemCategoryVhBinding((LinearLayout) rootView, defaultText, itemLayout, selectedText, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
