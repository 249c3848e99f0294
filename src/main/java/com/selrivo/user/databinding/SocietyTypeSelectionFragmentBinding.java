/*
 * Binds the society_type_selection_fragment layout: a ConstraintLayout root with one required
 * RecyclerView, resident_type_list. bind looks up that list, casts the root and returns an
 * instance whose getRoot is typed as ConstraintLayout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SocietyTypeSelectionFragmentBinding implements ViewBinding {
  /**
   * Public root field; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView residentTypeList;

  public SocietyTypeSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView residentTypeList) {
    this.rootView = rootView;
    this.residentTypeList = residentTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocietyTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so parent only sets layout params; a true
    // attachToParent adds the root to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.society_type_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyTypeSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; if resident_type_list is absent, id already names it for the
      // throw below.
      id = R.id.resident_type_list;
      RecyclerView residentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (residentTypeList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new SocietyTypeSelectionFragmentBinding((ConstraintLayout) rootView, residentTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
