/*
 * Gives typed access to the resident card in settings: its LinearLayout root, the address TextView
 * and the address row that holds it. inflate builds the view and hands it to bind, which must find
 * both children before it constructs the binding. If either child is missing, bind throws and
 * names that view.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSettingsResidentCardBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both paths lead to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout addressLayout;

  public LayoutSettingsResidentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull LinearLayout addressLayout) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsResidentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsResidentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout params; when attachToParent is true the code adds the
    // root itself below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_settings_resident_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsResidentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAddress is looked up first, so if both views are missing the error names tvAddress.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSettingsResidentCardBinding((LinearLayout) rootView, tvAddress, addressLayout);
    }
    // id still holds the id of the failed lookup, so the message names that view, for example
    // com.selrivo.user:id/addressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
