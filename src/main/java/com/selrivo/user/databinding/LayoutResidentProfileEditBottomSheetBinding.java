/*
 * Gives typed access to the resident profile edit bottom sheet: inflate builds the tree from
 * layout_resident_profile_edit_bottom_sheet, and bind finds each of nine children by an id spelled
 * the same as its field. Unlike the nested bindings elsewhere in this package, bind here checks
 * each lookup in a flat sequence and breaks out on the first null. The CoordinatorLayout root is
 * kept in the field root, which getRoot returns.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds the ten views of layout_resident_profile_edit_bottom_sheet.
 */
public final class LayoutResidentProfileEditBottomSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView textCounter;

    /**
     * Stores all ten views as passed. The titleText, saveText, cancelText and textCounter
     * parameters share one type, so their order must match the declaration for the fields to hold
     * the right views.
     */
    public LayoutResidentProfileEditBottomSheetBinding(@NonNull CoordinatorLayout root,
            @NonNull AppCompatImageView backIcon, @NonNull AppCompatAutoCompleteTextView searchInput,
            @NonNull ChipGroup chipGroup, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView saveText, @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView textCounter) {
        this.root = root;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.chipGroup = chipGroup;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.itemList = itemList;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.textCounter = textCounter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

  @NonNull
  public static LayoutResidentProfileEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentProfileEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_resident_profile_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentProfileEditBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id first, so after a break id names the absent view. For instance, if
    // backIcon and searchInput exist but chipGroup does not, the message names R.id.chipGroup and
    // the later six ids are never looked up.
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.saveText;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.textCounter;
      AppCompatTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other class throws ClassCastException here,
      // after all nine children have been found.
      return new LayoutResidentProfileEditBottomSheetBinding((CoordinatorLayout) rootView, backIcon, searchInput, chipGroup, progressBar, titleText, itemList, saveText, cancelText, textCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never gets a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
