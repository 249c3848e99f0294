/*
 * Binds fragment_recent_search: bind finds a ChipGroup with id rvrecent and an AppCompatTextView
 * with id tv below the root. It then builds the binding with the root cast to ConstraintLayout, or
 * throws NullPointerException naming the first id not found. getRoot returns the root passed in.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class FragmentRecentSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ChipGroup from the Material package, so the view with id rvrecent must be a
     * ChipGroup or subclass. A RecyclerView there would fail the typed assignment with
     * ClassCastException.
     */
    @NonNull
    public final ChipGroup rvrecent;

    @NonNull
    public final AppCompatTextView tv;

    public FragmentRecentSearchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ChipGroup rvrecent, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.rvrecent = rvrecent;
        this.tv = tv;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvrecent is searched before tv, so if both are missing the message names rvrecent.
      id = R.id.rvrecent;
      ChipGroup rvrecent = ViewBindings.findChildViewById(rootView, id);
      if (rvrecent == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null.
      return new FragmentRecentSearchBinding((ConstraintLayout) rootView, rvrecent, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
