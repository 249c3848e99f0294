/*
 * Binds the item_society layout: a ConstraintLayout root and one TextView under name_text. inflate
 * builds the tree and passes its root to bind, which throws a NullPointerException naming
 * name_text when that view is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSocietyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemSocietyBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; it is attached
    // afterwards only on request.
    View root = inflater.inflate(R.layout.item_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocietyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is R.id.name_text whenever the block is left early.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root class shows up only after name_text is
      // found.
      return new ItemSocietyBinding((ConstraintLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
