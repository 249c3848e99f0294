/*
 * Binds fragment_popular_search: bind casts the root to ConstraintLayout first, then finds a text
 * view and a RecyclerView below it. It either builds the binding or throws NullPointerException
 * naming the first id not found. getRoot hands back the cast root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPopularSearchBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvpopular;

    @NonNull
    public final AppCompatTextView popularSearch;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The order here is text view, root, list, with the root second rather than first, and bind's
     * call follows that order.
     */
    public FragmentPopularSearchBinding(@NonNull AppCompatTextView popularSearch, @NonNull ConstraintLayout ConstraintLayout, @NonNull RecyclerView rvpopular) {
        this.rvpopular = rvpopular;
        this.popularSearch = popularSearch;
        this.rootView = ConstraintLayout;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popular_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when both ids exist. This local shares the type's name, and inside this block the
      // name in an expression refers to the variable, not the class.
      ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

      // popular_search is searched before rvpopular, so if both are absent the message names
      // popular_search.
      id = R.id.popular_search;
      AppCompatTextView popularSearch = ViewBindings.findChildViewById(rootView, id);
      if (popularSearch == null) {
        break missingId;
      }

      id = R.id.rvpopular;
      RecyclerView rvpopular = ViewBindings.findChildViewById(rootView, id);
      if (rvpopular == null) {
        break missingId;
      }

      return new FragmentPopularSearchBinding(popularSearch, ConstraintLayout, rvpopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
