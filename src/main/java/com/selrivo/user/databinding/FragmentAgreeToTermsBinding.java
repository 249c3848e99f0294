/*
 * Binds the fragment_agree_to_terms layout. The inflate overloads create the view tree, and bind
 * looks up six required children under the ConstraintLayout root in order and builds a holder
 * whose final public fields give direct access to them. A missing id ends the lookups at once and
 * is reported by resource name in a NullPointerException, so no instance is built with a null
 * field.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.FixedHeightRecycleView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class FragmentAgreeToTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as the app's FixedHeightRecycleView, so the view under terms_list must be that class. A
   * plain RecyclerView there fails the generic lookup's assignment with ClassCastException.
   */
  @NonNull
  public final FixedHeightRecycleView termsList;

  @NonNull
  public final ArchivoTextViewSemiBold termsText;

  /**
   * Assigns each argument unchecked; bind is the path that guarantees non-null values.
   */
  public FragmentAgreeToTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout termsLayout, @NonNull AppCompatButton acceptButton,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull FixedHeightRecycleView termsList, @NonNull ArchivoTextViewSemiBold termsText) {
    this.rootView = rootView;
    this.termsLayout = termsLayout;
    this.acceptButton = acceptButton;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.termsList = termsList;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreeToTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreeToTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_agree_to_terms, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreeToTermsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.terms_layout;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.terms_list;
      FixedHeightRecycleView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.terms_text;
      ArchivoTextViewSemiBold termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The root comes from a cast rather than a lookup, and it must be a ConstraintLayout or this
      // line throws ClassCastException.
      return new FragmentAgreeToTermsBinding((ConstraintLayout) rootView, termsLayout, acceptButton, closeImage, contentLayout, termsList, termsText);
    }
    // Example: if terms_list is missing, the block is left with id equal to R.id.terms_list, and
    // that id's resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
