/*
 * Holds typed references to the views of the societyinfocentre_set_data_fragment layout. The
 * inflate overloads build the view tree and pass its root to bind, which finds each required child
 * by ID, wraps the error-screen child in a nested LayoutErrorScreenBinding, and hands everything
 * to the constructor. A missing child stops binding with a NullPointerException naming that ID, so
 * an instance exists only when all six children were found.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SocietyinfocentreSetDataFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout addContactbelow;

  @NonNull
  public final AppCompatImageView addHelpImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept private, unlike the child fields, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the error screen's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final ProgressBar pBarBuild;

  @NonNull
  public final AppCompatTextView textSuggestion;

  public SocietyinfocentreSetDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContactbelow, @NonNull AppCompatImageView addHelpImage,
      @NonNull RecyclerView recyclerView, @NonNull LayoutErrorScreenBinding errorScreen,
      @NonNull ProgressBar pBarBuild, @NonNull AppCompatTextView textSuggestion) {
    this.rootView = rootView;
    this.addContactbelow = addContactbelow;
    this.addHelpImage = addHelpImage;
    this.recyclerView = recyclerView;
    this.errorScreen = errorScreen;
    this.pBarBuild = pBarBuild;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocietyinfocentreSetDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyinfocentreSetDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.societyinfocentre_set_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyinfocentreSetDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view; e.g. if addHelpImage is absent, id is R.id.addHelpImage and recyclerView is never
    // searched.
    missingId: {
      id = R.id.addContactbelow;
      LinearLayout addContactbelow = ViewBindings.findChildViewById(rootView, id);
      if (addContactbelow == null) {
        break missingId;
      }

      id = R.id.addHelpImage;
      AppCompatImageView addHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (addHelpImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      LayoutErrorScreenBinding binding_errorScreen = LayoutErrorScreenBinding.bind(errorScreen);

      id = R.id.pBarBuild;
      ProgressBar pBarBuild = ViewBindings.findChildViewById(rootView, id);
      if (pBarBuild == null) {
        break missingId;
      }

      id = R.id.textSuggestion;
      AppCompatTextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SocietyinfocentreSetDataFragmentBinding((ConstraintLayout) rootView, addContactbelow, addHelpImage, recyclerView, binding_errorScreen, pBarBuild, textSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
