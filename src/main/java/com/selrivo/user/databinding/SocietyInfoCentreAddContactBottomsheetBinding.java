package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Form binding for adding a contact. The name goes through nameDropdown with nameLayout, and the
 * email through emailEditText with emailLayout. phoneEditText has no matching TextInputLayout
 * field.
 */
public final class SocietyInfoCentreAddContactBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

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
   * closeIcon and contactIcon share a type, as do phoneEditText and emailEditText, and nameLayout
   * and emailLayout. They are matched by position only, so the argument order must follow this
   * signature.
   */
  public SocietyInfoCentreAddContactBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView contactIcon,
      @NonNull AppCompatAutoCompleteTextView nameDropdown, @NonNull TextInputLayout nameLayout,
      @NonNull ArchivoTextViewRegular titleText, @NonNull AppCompatEditText phoneEditText,
      @NonNull AppCompatEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton saveButton) {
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

  /**
   * Typed as CoordinatorLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
