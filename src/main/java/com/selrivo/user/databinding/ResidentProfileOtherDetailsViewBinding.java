/*
 * Binds the resident_profile_other_details_view layout, with a LinearLayout root, to a profession
 * LinearLayout and TextView and an interest LinearLayout and ChipGroup. inflate builds the tree,
 * attaches it only when asked, and calls bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one missing.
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
import com.google.android.material.chip.ChipGroup;

public final class ResidentProfileOtherDetailsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * professionView and profession are separate lookups from the root; bind does not require
   * profession to sit inside professionView.
   */
  @NonNull
  public final LinearLayout professionView;

  @NonNull
  public final TextView profession;

  @NonNull
  public final LinearLayout interestView;

  /**
   * ChipGroup at interestChips; bind only stores it and adds no chips.
   */
  @NonNull
  public final ChipGroup interestChips;

  public ResidentProfileOtherDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout professionView, @NonNull TextView profession, @NonNull LinearLayout interestView, @NonNull ChipGroup interestChips) {
    this.rootView = rootView;
    this.professionView = professionView;
    this.profession = profession;
    this.interestView = interestView;
    this.interestChips = interestChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentProfileOtherDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileOtherDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resident_profile_other_details_view, parent, false);
    // Attaching with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileOtherDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below, with id still holding its id.
    missingId: {
      id = R.id.professionView;
      LinearLayout professionView = ViewBindings.findChildViewById(rootView, id);
      if (professionView == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.interestView;
      LinearLayout interestView = ViewBindings.findChildViewById(rootView, id);
      if (interestView == null) {
        break missingId;
      }

      id = R.id.interestChips;
      ChipGroup interestChips = ViewBindings.findChildViewById(rootView, id);
      if (interestChips == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new ResidentProfileOtherDetailsViewBinding((LinearLayout) rootView, professionView, profession, interestView, interestChips);
    }
    // Example: if interestChips is absent, three lookups pass, id stays R.id.interestChips, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
