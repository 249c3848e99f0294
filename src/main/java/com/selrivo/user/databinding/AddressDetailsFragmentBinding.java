/*
 * Binds an address form layout: a ConstraintLayout root with three edit fields, a TextInputLayout
 * and a heading text view. bind finds them by snake-case id in a fixed order. It returns a
 * complete binding or throws naming the first id not found.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class AddressDetailsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText addressEdit;

  /**
   * Bound separately from addressEdit. bind does not check that the edit field sits inside this
   * layout, only that both ids exist.
   */
  @NonNull
  public final TextInputLayout addressLayout;

  /**
   * Typed as ArchivoTextViewSemiBold, so a plain TextView under this id fails the typed assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final ArchivoTextViewSemiBold headingText;

  @NonNull
  public final AppCompatEditText cityEdit;

  @NonNull
  public final AppCompatEditText pincodeEdit;

  /**
   * Three AppCompatEditText parameters share a type, so only bind's argument order keeps address,
   * city and pincode in the right fields.
   */
  public AddressDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addressEdit, @NonNull TextInputLayout addressLayout,
      @NonNull ArchivoTextViewSemiBold headingText, @NonNull AppCompatEditText cityEdit,
      @NonNull AppCompatEditText pincodeEdit) {
        this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
    this.headingText = headingText;
    this.cityEdit = cityEdit;
    this.pincodeEdit = pincodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.address_details_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_edit;
      AppCompatEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      ArchivoTextViewSemiBold headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.city_edit;
      AppCompatEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all five children are present.
      id = R.id.pincode_edit;
      AppCompatEditText pincodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (pincodeEdit == null) {
        break missingId;
      }

      return new AddressDetailsFragmentBinding((ConstraintLayout) rootView, addressEdit, addressLayout, headingText, cityEdit, pincodeEdit);
    }
    // For example, with city_edit absent, the address, layout and heading lookups pass, id is
    // R.id.city_edit at the break, and pincode_edit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
