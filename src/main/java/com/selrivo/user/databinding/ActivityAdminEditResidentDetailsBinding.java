/*
 * Holds typed references to the 24 child views of the activity_admin_edit_resident_details layout
 * under a ConstraintLayout root: labels, text fields, two spinners and three radio buttons,
 * grouped into rows. inflate creates the tree and passes it to bind. bind resolves every ID in a
 * fixed order and constructs the binding only when all are present; otherwise it throws
 * NullPointerException with the first missing resource name. The root field is private and reached
 * through getRoot, while every child field is public and final.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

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

public final class ActivityAdminEditResidentDetailsBinding implements ViewBinding {
  /**
   * Unlike the child views, the root is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileImage;

  /**
   * nameText, emailText and statusText use the project's ArchivoTextViewSemiBold class; the typed
   * lookup in bind expects that class or a subclass at these IDs.
   */
  @NonNull
  public final ArchivoTextViewSemiBold nameText;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * blockSpinner and countrySpinner are both Spinner; this class only holds them and sets no
   * adapter or selection on either.
   */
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

  /**
   * maleRadio, femaleRadio and otherRadio are independent fields; this class does nothing to make
   * their checked states exclusive.
   */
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

  /**
   * errorText and saveText are typed as plain TextView, so the layout may use any TextView
   * subclass for them.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Twenty-five arguments bind by position, and many share a type: six ConstraintLayout counting
   * the root, four AppCompatEditText, three RadioButton, three ArchivoTextViewSemiBold, three
   * AppCompatTextView, two Spinner and two TextView. Swapping two of the same type compiles but
   * wires each field to the other view, so keep the order that bind uses.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminEditResidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is unattached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminEditResidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_edit_resident_details, parent, false);
    // A true flag requires a non-null parent; addView on null would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminEditResidentDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Any break leaves the labelled block and skips the constructor call, landing on the error
    // path below.
    missingId: {
      id = R.id.profileImage;
      // findChildViewById searches the descendants of rootView, and its result takes the type of
      // the local. A view with the right ID whose class is neither that type nor a subclass of it
      // throws ClassCastException instead of taking the missing-view path.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      ArchivoTextViewSemiBold nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.blockSpinner;
      Spinner blockSpinner = ViewBindings.findChildViewById(rootView, id);
      if (blockSpinner == null) {
        break missingId;
      }

      id = R.id.nameRow;
      ConstraintLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.emailText;
      ArchivoTextViewSemiBold emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailRow;
      ConstraintLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      AppCompatTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.phoneRow;
      ConstraintLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if both maleRadio and footerLayout were absent, the message
      // names maleRadio, the fifteenth lookup, and footerLayout, the twenty-fourth, is never
      // tried.
      id = R.id.maleRadio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.ownerRow;
      ConstraintLayout ownerRow = ViewBindings.findChildViewById(rootView, id);
      if (ownerRow == null) {
        break missingId;
      }

      id = R.id.ownerInput;
      AppCompatEditText ownerInput = ViewBindings.findChildViewById(rootView, id);
      if (ownerInput == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.statusText;
      ArchivoTextViewSemiBold statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.otherRadio;
      RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.id.addressInput;
      AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAdminEditResidentDetailsBinding((ConstraintLayout) rootView, profileImage, nameText, detailsContainer, blockSpinner, nameRow, nameLabel, emailText, emailRow, emailLabel, emailInput, countrySpinner, phoneRow, phoneLabel, phoneInput, maleRadio, ownerRow, ownerInput, femaleRadio, statusText, otherRadio, addressInput, errorText, saveText, footerLayout);
    }
    // The int ID is turned into its full resource name, giving a message of "Missing required view
    // with ID: " followed by the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
