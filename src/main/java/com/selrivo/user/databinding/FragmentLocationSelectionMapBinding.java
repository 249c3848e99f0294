/*
 * Binds fragment_location_selection_map, whose root is a RelativeLayout. bind finds nine child
 * views by ID and builds the binding around the cast root. They include a search box, a results
 * RecyclerView, and map and search ConstraintLayouts. Lookups run in constructor order, and the
 * first that returns null ends the labeled block, so the method throws a NullPointerException
 * naming that ID. The root stays private and is reached through getRoot.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocationSelectionMapBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView addressTitle;

    /**
     * frag_map is a ConstraintLayout in this layout, not a FragmentContainerView as in
     * fragment_load_more_search_result.
     */
    @NonNull
    public final ConstraintLayout fragMap;

    @NonNull
    public final RecyclerView listSearchLocationResult;

    /**
     * A RelativeLayout like the root, but a separate child found under ll_search_box.
     */
    @NonNull
    public final RelativeLayout llSearchBox;

    @NonNull
    public final TextView tvChooseLocation;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout mapviewLayout;

  @NonNull
  public final ConstraintLayout searchviewLayout;

  @NonNull
  public final TextView errorMessage;

    /**
     * The parameters are positional. Three ConstraintLayout and three TextView parameters mean
     * same-typed swaps compile and misplace views.
     */
    public FragmentLocationSelectionMapBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView addressTitle, @NonNull ConstraintLayout fragMap, @NonNull RecyclerView listSearchLocationResult, @NonNull RelativeLayout llSearchBox, @NonNull TextView tvChooseLocation, @NonNull TextView confirmText, @NonNull ConstraintLayout mapviewLayout, @NonNull ConstraintLayout searchviewLayout, @NonNull TextView errorMessage) {
        this.rootView = rootView;
        this.addressTitle = addressTitle;
        this.fragMap = fragMap;
        this.listSearchLocationResult = listSearchLocationResult;
        this.llSearchBox = llSearchBox;
        this.tvChooseLocation = tvChooseLocation;
    this.confirmText = confirmText;
    this.mapviewLayout = mapviewLayout;
    this.searchviewLayout = searchviewLayout;
    this.errorMessage = errorMessage;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach. With a parent, the RelativeLayout root gets layout params from
    // it, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_location_selection_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSelectionMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_title;
      // Cast to AppCompatTextView by the assignment, so a plain TextView under address_title
      // throws ClassCastException rather than the missing-ID error.
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.frag_map;
      ConstraintLayout fragMap = ViewBindings.findChildViewById(rootView, id);
      if (fragMap == null) {
        break missingId;
      }

      id = R.id.list_search_location_result;
      RecyclerView listSearchLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchLocationResult == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      RelativeLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.mapview_layout;
      // mapview_layout and searchview_layout are both required, so bind fails unless the layout
      // declares both.
      ConstraintLayout mapviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapviewLayout == null) {
        break missingId;
      }

      id = R.id.searchview_layout;
      ConstraintLayout searchviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchviewLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a non-RelativeLayout root throws
      // ClassCastException here.
      return new FragmentLocationSelectionMapBinding((RelativeLayout) rootView, addressTitle, fragMap, listSearchLocationResult, llSearchBox, tvChooseLocation, confirmText, mapviewLayout, searchviewLayout, errorMessage);
    }
    // With the search views present but error_message absent, id is the error_message ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
