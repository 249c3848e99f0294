/*
 * Binds the item_add_field_suggestion layout, a ConstraintLayout root holding one
 * AppCompatTextView, through an inflate-then-bind path. bind finds the text view by ID under the
 * root and throws with the ID's resource name if it is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddFieldSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addSuggestionTv;

  /**
   * This constructor is public, and unlike bind it does no lookup, so a caller using it directly
   * must pass the layout's own views.
   */
  public ItemAddFieldSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addSuggestionTv) {
    this.rootView = rootView;
    this.addSuggestionTv = addSuggestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFieldSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFieldSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. It is passed to the inflater only to
    // shape the layout params.
    View root = inflater.inflate(R.layout.item_add_field_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFieldSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addSuggestionTv;
      AppCompatTextView addSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (addSuggestionTv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast needs the root to be a ConstraintLayout.
      return new ItemAddFieldSuggestionBinding((ConstraintLayout) rootView, addSuggestionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
