/*
 * Binds the item_disabled_alertee layout to two text views under a ConstraintLayout root. bind
 * finds flat_text, then name_text, and throws a NullPointerException naming whichever is missing
 * first; both must be present for a binding to be returned.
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

public final class ItemDisabledAlerteeBinding implements ViewBinding {
    @NonNull
    public final TextView flatText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * flatText comes before nameText and both are TextViews, so swapped arguments compile and put
     * each text in the other's view.
     */
    public ItemDisabledAlerteeBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final TextView flatText,
            @NonNull final TextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.flatText = flatText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDisabledAlerteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisabledAlerteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disabled_alertee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisabledAlerteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are absent: if both are
      // missing, only flat_text is reported.
      id = R.id.flat_text;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Arguments match the constructor order, with the root cast to ConstraintLayout.
      return new ItemDisabledAlerteeBinding((ConstraintLayout) rootView, flatText, nameText);
    }
    // getResourceName gives the readable resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
