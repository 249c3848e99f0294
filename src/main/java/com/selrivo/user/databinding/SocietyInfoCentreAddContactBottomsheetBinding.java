/*
 * Binds the society_info_centre_add_contact_bottomsheet layout: a CoordinatorLayout root holding
 * close and contact icons, a name dropdown, two TextInputLayouts, a title, phone and email inputs,
 * a button container, a save button and a ProgressBar. bind looks up eleven IDs in a fixed order
 * ending with pBarBuild. It throws at the first absent one with that ID's resource name. When bind
 * succeeds, every public field is set, and getRoot returns the same CoordinatorLayout held in
 * rootView.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class SocietyInfoCentreAddContactBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ProgressBar pBarBuild;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * AppCompatAutoCompleteTextView found under nameDropdown; nameLayout is a separate
   * TextInputLayout found under its own ID.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView nameDropdown;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  /**
   * Parameters follow the lookup order in bind, with the root first and pBarBuild last; the body
   * assigns pBarBuild first, which has no effect on the result because each assignment is
   * independent.
   */
  public SocietyInfoCentreAddContactBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView contactIcon,
      @NonNull AppCompatAutoCompleteTextView nameDropdown, @NonNull TextInputLayout nameLayout,
      @NonNull ArchivoTextViewRegular titleText, @NonNull AppCompatEditText phoneEditText,
      @NonNull AppCompatEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton saveButton, @NonNull ProgressBar pBarBuild) {
    this.pBarBuild = pBarBuild;
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contactIcon = contactIcon;
    this.nameDropdown = nameDropdown;
    this.nameLayout = nameLayout;
    this.titleText = titleText;
    this.phoneEditText = phoneEditText;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.buttonContainer = buttonContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocietyInfoCentreAddContactBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyInfoCentreAddContactBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes layout params; it is added to parent
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.society_info_centre_add_contact_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyInfoCentreAddContactBottomsheetBinding bind(@NonNull View rootView) {
    // id names the lookup in progress; each break leaves it pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.nameDropdown;
      // Cast to AppCompatAutoCompleteTextView on assignment, so a plain EditText under
      // nameDropdown would fail with ClassCastException.
      AppCompatAutoCompleteTextView nameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (nameDropdown == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      // TextInputLayout comes from the Material Components library; nameLayout and emailLayout
      // both use it.
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // pBarBuild is the last required view, so a missing progress bar is reported only after
      // every other ID has been found.
      id = R.id.pBarBuild;

      ProgressBar pBarBuild = ViewBindings.findChildViewById(rootView, id);

      if (pBarBuild == null) {

        break missingId;

      }


      // The root is cast to CoordinatorLayout only after all eleven lookups succeed.
      return new SocietyInfoCentreAddContactBottomsheetBinding((CoordinatorLayout) rootView, closeIcon, contactIcon, nameDropdown, nameLayout, titleText, phoneEditText, emailEditText, emailLayout, buttonContainer, saveButton, pBarBuild);
    }
    // Example: with closeIcon through emailEditText found but emailLayout absent, id is
    // R.id.emailLayout and the NullPointerException message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
