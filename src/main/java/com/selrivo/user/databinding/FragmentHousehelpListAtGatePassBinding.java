/*
 * Inflates the fragment_househelp_list_at_gate_pass layout and holds typed references to eight of
 * its views under a ConstraintLayout root: two ImageViews, four TextViews, a RecyclerView and a
 * ProgressBar. Both inflate overloads end in bind. bind is where each child is found and checked
 * before the constructor stores it. Callers inflate or bind once and then read the final fields.
 * Nothing here changes after construction.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The house-help picker of the gate pass: the helps of the flat in a row, or an empty state.
 */
public final class FragmentHousehelpListAtGatePassBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView houseHelpBackOutlet;

  @NonNull
  public final TextView tvHousehelpAdded;

  @NonNull
  public final TextView tvSelectHousehelp;

  @NonNull
  public final RecyclerView rvHouseHelpListing;

  @NonNull
  public final ImageView bottomSheetArrow;

  @NonNull
  public final TextView tvNoResultsFound;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so code that already holds the views can build an instance directly. Doing so skips
   * the null and type checks that bind performs.
   */
  public FragmentHousehelpListAtGatePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView houseHelpBackOutlet,
      @NonNull TextView tvHousehelpAdded,
      @NonNull TextView tvSelectHousehelp,
      @NonNull RecyclerView rvHouseHelpListing,
      @NonNull ImageView bottomSheetArrow,
      @NonNull TextView tvNoResultsFound,
      @NonNull TextView tvEmptyMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.houseHelpBackOutlet = houseHelpBackOutlet;
    this.tvHousehelpAdded = tvHousehelpAdded;
    this.tvSelectHousehelp = tvSelectHousehelp;
    this.rvHouseHelpListing = rvHouseHelpListing;
    this.bottomSheetArrow = bottomSheetArrow;
    this.tvNoResultsFound = tvNoResultsFound;
    this.tvEmptyMessage = tvEmptyMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousehelpListAtGatePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent until something
    // adds it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousehelpListAtGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // stays false and is done by hand below, because inflating with attach true would return the
    // parent instead of the layout's own root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_househelp_list_at_gate_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousehelpListAtGatePassBinding bind(@NonNull View rootView) {
    // id is set before every lookup. After a break it still holds the first view that was not
    // found, and that view is the one the exception names.
    int id;
    missingId: {
      id = R.id.house_help_back_outlet;
      // findChildViewById searches below the root. Its generic result is cast to the declared type
      // on assignment, so a view with this id but another class throws ClassCastException here
      // instead of yielding null.
      ImageView houseHelpBackOutlet = ViewBindings.findChildViewById(rootView, id);
      if (houseHelpBackOutlet == null) {
        break missingId;
      }

      id = R.id.tv_househelp_added;
      TextView tvHousehelpAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvHousehelpAdded == null) {
        break missingId;
      }

      id = R.id.tv_select_househelp;
      TextView tvSelectHousehelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHousehelp == null) {
        break missingId;
      }

      id = R.id.rv_house_help_listing;
      RecyclerView rvHouseHelpListing = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseHelpListing == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_arrow;
      ImageView bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArrow == null) {
        break missingId;
      }

      id = R.id.tv_no_results_found;
      TextView tvNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsFound == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentHousehelpListAtGatePassBinding((ConstraintLayout) rootView, houseHelpBackOutlet, tvHousehelpAdded, tvSelectHousehelp, rvHouseHelpListing, bottomSheetArrow, tvNoResultsFound, tvEmptyMessage, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if only
    // tv_empty_message is absent, the first six lookups pass and the seventh breaks. id then still
    // equals R.id.tv_empty_message, and the message ends in "id/tv_empty_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
