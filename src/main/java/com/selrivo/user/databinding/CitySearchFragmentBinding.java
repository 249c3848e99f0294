/*
 * Inflates city_search_fragment, a FrameLayout holding an empty-state view, a progress view and a
 * RecyclerView. The first two are found as plain Views and wrapped by their own binding classes'
 * bind methods, so the returned object nests SearchEmptyStateCityBinding and
 * ViewProgressBarBinding alongside the list.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CitySearchFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Nested binding; the empty-state view's own children are reached through it, not through this
     * class.
     */
    @NonNull
    public final SearchEmptyStateCityBinding emptyState;
    @NonNull
    public final ViewProgressBarBinding progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    public CitySearchFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull SearchEmptyStateCityBinding emptyState, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchFragmentBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a break reports the right name.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Found as a plain View and passed whole to SearchEmptyStateCityBinding.bind, which wraps
      // it.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure inside it surfaces before
      // progress_bar is checked.
      SearchEmptyStateCityBinding binding_emptyState = SearchEmptyStateCityBinding.bind(emptyState);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.recycler_view;
      // Example: when recycler_view is absent, both nested bindings are already built, then
      // dropped as the method throws with id at recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new CitySearchFragmentBinding((FrameLayout) rootView, binding_emptyState, binding_progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
