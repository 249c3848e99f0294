/*
 * Binds fragment_load_more_search_result. bind finds five child views by ID: a RecyclerView, a
 * FragmentContainerView, an AppCompatTextView, a ConstraintLayout and a TextView. It then builds
 * the binding around the root cast to ConstraintLayout. The first null lookup ends the labeled
 * block, and the method throws a NullPointerException naming that ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoadMoreSearchResultBinding implements ViewBinding {
    /**
     * Private; callers get the root through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cardBottom;

    /**
     * Only the FragmentContainerView itself is held; whatever fragment it hosts is not part of
     * this binding.
     */
    @NonNull
    public final FragmentContainerView fragMap;

    @NonNull
    public final AppCompatTextView loadMore;

  @NonNull
  public final ConstraintLayout noResultState;

  @NonNull
  public final TextView searchCategory;

    /**
     * The parameters are positional. The two ConstraintLayout arguments, rootView and
     * noResultState, could be swapped without a compile error.
     */
    public FragmentLoadMoreSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cardBottom, @NonNull FragmentContainerView fragMap, @NonNull AppCompatTextView loadMore, @NonNull ConstraintLayout noResultState, @NonNull TextView searchCategory) {
        this.rootView = rootView;
        this.cardBottom = cardBottom;
        this.fragMap = fragMap;
        this.loadMore = loadMore;
    this.noResultState = noResultState;
    this.searchCategory = searchCategory;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadMoreSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadMoreSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_load_more_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadMoreSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_bottom;
      RecyclerView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.frag_map;
      // frag_map is a FragmentContainerView here but a ConstraintLayout in
      // fragment_location_selection_map; each bind casts to its own layout's type.
      FragmentContainerView fragMap = ViewBindings.findChildViewById(rootView, id);
      if (fragMap == null) {
        break missingId;
      }

      id = R.id.load_more;
      // The assignment casts to AppCompatTextView, so a different view type under load_more throws
      // ClassCastException.
      AppCompatTextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.no_result_state;
      ConstraintLayout noResultState = ViewBindings.findChildViewById(rootView, id);
      if (noResultState == null) {
        break missingId;
      }

      id = R.id.search_category;
      TextView searchCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchCategory == null) {
        break missingId;
      }

      return new FragmentLoadMoreSearchResultBinding((ConstraintLayout) rootView, cardBottom, fragMap, loadMore, noResultState, searchCategory);
    }
    // If only search_category is absent, the four earlier lookups pass and the message names
    // search_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
