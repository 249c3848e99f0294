package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds the address form's edit fields, a TextInputLayout and the heading.
 */
public final class AddressDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final AppCompatEditText addressEdit;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ArchivoTextViewSemiBold headingText;

  @NonNull
  public final AppCompatEditText cityEdit;

  @NonNull
  public final AppCompatEditText pincodeEdit;

  /**
   * addressEdit, cityEdit and pincodeEdit are all AppCompatEditText and are stored by position. A
   * swapped pair compiles and routes text to the wrong field.
   */
  public AddressDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addressEdit, @NonNull TextInputLayout addressLayout,
      @NonNull ArchivoTextViewSemiBold headingText, @NonNull AppCompatEditText cityEdit,
      @NonNull AppCompatEditText pincodeEdit) {
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
    this.headingText = headingText;
    this.cityEdit = cityEdit;
    this.pincodeEdit = pincodeEdit;
  }
}
