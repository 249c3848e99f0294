/*
 * Binds the item_type layout: a ConstraintLayout root with a plain View under divider and a
 * TextView under type_text. inflate builds the tree and passes its root to bind, which looks up
 * divider and then type_text and throws a NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so a view of any class under divider is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView typeText;

    public ItemTypeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divider,
            @NonNull TextView typeText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.typeText = typeText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. The root is attached below
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing divider leaves id at R.id.divider, and type_text is not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemTypeBinding((ConstraintLayout) rootView, divider, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
