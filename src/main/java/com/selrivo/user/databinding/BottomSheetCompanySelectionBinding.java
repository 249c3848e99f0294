/*
 * Wraps the bottom_sheet_company_selection layout: a LinearLayout root with a close image, a
 * RecyclerView, two text views and an edit field. Callers either inflate it or bind an existing
 * root. bind resolves the five children in order and either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The company picker sheet: the companies of the society, and a field to type a company that is not listed.
 */
public final class BottomSheetCompanySelectionBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final TextView addCompanyView;

  /**
   * bind checks only that this field exists; it sets no text and reads none, so the typed name is
   * read by whoever holds the binding.
   */
  @NonNull
  public final AppCompatEditText companyNameInput;

  @NonNull
  public final TextView saveCompanyView;

  public BottomSheetCompanySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView,
      @NonNull RecyclerView companyList,
      @NonNull TextView addCompanyView,
      @NonNull AppCompatEditText companyNameInput,
      @NonNull TextView saveCompanyView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.companyList = companyList;
    this.addCompanyView = addCompanyView;
    this.companyNameInput = companyNameInput;
    this.saveCompanyView = saveCompanyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompanySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompanySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_company_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompanySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // A missing close_view breaks out before this lookup, so only the first absent view is ever
      // reported.
      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.add_company_view;
      TextView addCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyView == null) {
        break missingId;
      }

      id = R.id.company_name_input;
      AppCompatEditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.save_company_view;
      TextView saveCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (saveCompanyView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new BottomSheetCompanySelectionBinding((LinearLayout) rootView, closeView, companyList, addCompanyView, companyNameInput, saveCompanyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
