/*
 * Binds the household settings section: inflate builds the tree from layout_settings_household,
 * and bind finds bInvite, tvViewAll and rvHouseholdSettings, each under an id of the same name,
 * and keeps them with the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class LayoutSettingsHouseholdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bInvite;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final RecyclerView rvHouseholdSettings;

  /**
   * Fields are set straight from the arguments; only bind checks that the views exist.
   */
  public LayoutSettingsHouseholdBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bInvite, @NonNull TextView tvViewAll, @NonNull RecyclerView rvHouseholdSettings) {
    this.rootView = rootView;
    this.bInvite = bInvite;
    this.tvViewAll = tvViewAll;
    this.rvHouseholdSettings = rvHouseholdSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHouseholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches the view when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHouseholdBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up, so a missing tvViewAll leaves id at
    // R.id.tvViewAll and rvHouseholdSettings is never searched.
    missingId: {
      id = R.id.bInvite;
      MaterialButton bInvite = ViewBindings.findChildViewById(rootView, id);
      if (bInvite == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.rvHouseholdSettings;
      RecyclerView rvHouseholdSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseholdSettings == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout, even though all
      // three children were found.
      return new LayoutSettingsHouseholdBinding((LinearLayout) rootView, bInvite, tvViewAll, rvHouseholdSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
