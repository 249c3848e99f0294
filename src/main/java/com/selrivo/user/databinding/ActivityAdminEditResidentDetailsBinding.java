package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Keeps the root private and exposes 24 child views as public final fields. Nothing here checks
 * that they come from the same view tree.
 */
public final class ActivityAdminEditResidentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ArchivoTextViewSemiBold nameText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final Spinner blockSpinner;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final ArchivoTextViewSemiBold emailText;

  @NonNull
  public final ConstraintLayout emailRow;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final ConstraintLayout phoneRow;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final ConstraintLayout ownerRow;

  @NonNull
  public final AppCompatEditText ownerInput;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final ArchivoTextViewSemiBold statusText;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Arguments are matched by position only. Many share a type: five ConstraintLayouts, four
   * AppCompatEditTexts, three RadioButtons, three ArchivoTextViewSemiBold and two Spinners. A
   * reordered call still compiles but binds fields to the wrong views.
   */
  public ActivityAdminEditResidentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileImage, @NonNull ArchivoTextViewSemiBold nameText,
      @NonNull LinearLayout detailsContainer, @NonNull Spinner blockSpinner,
      @NonNull ConstraintLayout nameRow, @NonNull AppCompatTextView nameLabel,
      @NonNull ArchivoTextViewSemiBold emailText, @NonNull ConstraintLayout emailRow,
      @NonNull AppCompatTextView emailLabel, @NonNull AppCompatEditText emailInput,
      @NonNull Spinner countrySpinner, @NonNull ConstraintLayout phoneRow,
      @NonNull AppCompatTextView phoneLabel, @NonNull AppCompatEditText phoneInput,
      @NonNull RadioButton maleRadio, @NonNull ConstraintLayout ownerRow,
      @NonNull AppCompatEditText ownerInput, @NonNull RadioButton femaleRadio,
      @NonNull ArchivoTextViewSemiBold statusText, @NonNull RadioButton otherRadio,
      @NonNull AppCompatEditText addressInput, @NonNull TextView errorText,
      @NonNull TextView saveText, @NonNull ConstraintLayout footerLayout) {
    // @NonNull is not enforced at run time. A null argument is stored as is and fails only when
    // that field is used.
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.detailsContainer = detailsContainer;
    this.blockSpinner = blockSpinner;
    this.nameRow = nameRow;
    this.nameLabel = nameLabel;
    this.emailText = emailText;
    this.emailRow = emailRow;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.countrySpinner = countrySpinner;
    this.phoneRow = phoneRow;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.maleRadio = maleRadio;
    this.ownerRow = ownerRow;
    this.ownerInput = ownerInput;
    this.femaleRadio = femaleRadio;
    this.statusText = statusText;
    this.otherRadio = otherRadio;
    this.addressInput = addressInput;
    this.errorText = errorText;
    this.saveText = saveText;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the same root instance on every call. This is the only way to reach rootView, which is
   * private.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
