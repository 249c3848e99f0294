/*
 * Binds fragment_search_result: bind finds a FragmentContainerView, a RecyclerView and a
 * ConstraintLayout below the root, in that order. It then builds the binding with the root cast to
 * ConstraintLayout, or throws NullPointerException naming the first id not found. getRoot returns
 * the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Holds the view found by id fragment_container_view; the field name differs from the id and
     * from the constructor parameter fragmentContainerView.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerResult;

    @NonNull
    public final RecyclerView rvResultList;

  /**
   * Found by id no_result_state; a ConstraintLayout below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout noResultState;

    /**
     * Arguments are positional, but each has a different type, so a misordered call in bind would
     * fail to compile.
     */
    public FragmentSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView rvResultList, @NonNull ConstraintLayout noResultState) {
        this.rootView = rootView;
        this.fragmentContainerResult = fragmentContainerView;
        this.rvResultList = rvResultList;
    this.noResultState = noResultState;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A FragmentContainerView is found like any other view; bind only records the reference and
      // does nothing with any fragment it hosts.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.no_result_state;
      ConstraintLayout noResultState = ViewBindings.findChildViewById(rootView, id);
      if (noResultState == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((ConstraintLayout) rootView, fragmentContainerView, rvResultList, noResultState);
    }
    // Reached only through a break. id then holds the id that returned null, such as
    // rv_result_list when the container view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
