/*
 * Binds the item_society_type layout: a ConstraintLayout root and a TextView under type_text. Two
 * paths build the binding: the two-argument inflate checks its views inline, and the
 * three-argument inflate defers to bind. Both throw a NullPointerException naming the missing id,
 * but they do not check the same ids.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSocietyTypeBinding implements ViewBinding {

    /**
     * Public here, and also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView typeText;

    public ItemSocietyTypeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView typeText
    ) {
        this.rootView = rootView;
        this.typeText = typeText;
    }

    /**
     * Never attaches to parent. Unlike bind, it also requires a view under bottom_divider, which
     * it checks and then discards, so a layout without that view fails here but binds through
     * bind.
     */
    @NonNull
    public static ItemSocietyTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        View view = inflater.inflate(
                R.layout.item_society_type,
                parent,
                false
        );

        // id of the view looked up last; reported when it is missing
        int id = R.id.bottom_divider;
        // If bottom_divider is absent, id is still R.id.bottom_divider and type_text is never
        // searched.
        if (ViewBindings.findChildViewById(view, R.id.bottom_divider) != null) {
            id = R.id.type_text;
            TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.type_text);
            if (typeText != null) {
                return new ItemSocietyTypeBinding(
                        (ConstraintLayout) view,
                        typeText
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocietyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocietyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the layout root. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_society_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocietyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only type_text is required on this path.
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemSocietyTypeBinding((ConstraintLayout) rootView, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
