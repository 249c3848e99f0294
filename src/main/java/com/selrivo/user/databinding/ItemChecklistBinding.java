/*
 * Binds the item_checklist layout to a checkbox and two text views under a ConstraintLayout root.
 * bind finds the three children in the order checkbox, text_view_checklist, text_view_serial_no
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it builds the
 * binding with the children in that same order.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChecklistBinding implements ViewBinding {

    /**
     * The view under the checkbox id must be an AppCompatCheckBox or a subclass for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final TextView textViewChecklist;
    @NonNull
    public final TextView textViewSerialNo;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * textViewChecklist comes before textViewSerialNo. Both are TextViews, so swapping them still compiles.
     */
    public ItemChecklistBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatCheckBox checkbox,
            @NonNull final TextView textViewChecklist,
            @NonNull final TextView textViewSerialNo
    ) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.textViewChecklist = textViewChecklist;
        this.textViewSerialNo = textViewSerialNo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so the view
    // handed to bind is the inflated layout root itself.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      final AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_view_checklist;
      final TextView textViewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (textViewChecklist == null) {
        break missingId;
      }

      id = R.id.text_view_serial_no;
      final TextView textViewSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerialNo == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor, and the root is cast to
      // ConstraintLayout.
      return new ItemChecklistBinding((ConstraintLayout) rootView, checkbox, textViewChecklist, textViewSerialNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
