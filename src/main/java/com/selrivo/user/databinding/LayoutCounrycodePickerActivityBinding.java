/*
 * Binds a layout whose one required child is a RecyclerView with id countryList. bind throws a
 * NullPointerException naming that id if it is absent; otherwise it wraps the list with the
 * ConstraintLayout root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCounrycodePickerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child field. bind fails with ClassCastException if the view with this id is not a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView countryList;

  public LayoutCounrycodePickerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView countryList) {
    this.rootView = rootView;
    this.countryList = countryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounrycodePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounrycodePickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.layout_counrycode_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounrycodePickerActivityBinding bind(@NonNull View rootView) {
    int id;
    // A single-step labeled block: the break skips the return and falls through to the throw.
    missingId: {
      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      return new LayoutCounrycodePickerActivityBinding((ConstraintLayout) rootView, countryList);
    }
    // The message is built from the resource name of countryList, the only id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
