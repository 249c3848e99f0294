/*
 * Binds fragment_initial_checking. bind finds six child views by ID, in a fixed order, and builds
 * the binding around the root cast to ConstraintLayout. The first lookup that returns null breaks
 * out of the labeled block, and the method throws a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Fields hold the text and icon views of the initial checking screen. Each is set once in the constructor and
 * never reassigned.
 */
public final class FragmentInitialCheckingBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewSemiBold actionButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final ArchivoTextViewRegular linkText;

    /**
     * Every argument is stored as given. bind calls this only after each lookup has succeeded.
     */
    public FragmentInitialCheckingBinding(@NonNull ConstraintLayout rootView, @NonNull ArchivoTextViewSemiBold actionButton, @NonNull AppCompatImageView closeIcon, @NonNull ConstraintLayout statusLayout, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView statusText, @NonNull ArchivoTextViewRegular linkText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.linkText = linkText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitialCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does it when asked,
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_initial_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialCheckingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from IDs here: action_button_2 fills actionButton, close fills
      // closeIcon, and status_text_2 fills statusText.
      id = R.id.action_button_2;
      // The assignment casts the found view. If action_button_2 is not an ArchivoTextViewSemiBold,
      // a ClassCastException is thrown instead of the missing-ID error.
      ArchivoTextViewSemiBold actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text_2;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.link_text;
      ArchivoTextViewRegular linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentInitialCheckingBinding((ConstraintLayout) rootView, actionButton, closeIcon, statusLayout, statusIcon, statusText, linkText);
    }
    // id still holds the ID that failed. For example, a layout without link_text reports
    // link_text, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
