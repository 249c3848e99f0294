/*
 * Binds the item_plan_benefits layout: a ConstraintLayout root with two ConstraintLayout Group
 * helpers, an ImageView and two ArchivoTextViewSemiBold text views. inflate builds the tree and
 * passes its root to bind, which looks up primaryGroup, secondaryGroup, icon, titleText and
 * descriptionText in that order. The first lookup that returns null ends the search, and its id is
 * reported in a NullPointerException.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class ItemPlanBenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; this class holds it like
   * any other child.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ArchivoTextViewSemiBold descriptionText;

  /**
   * The two Groups share a type, and so do the two text views, so swapping within either pair
   * still compiles. bind's argument order must match this list.
   */
  public ItemPlanBenefitsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group primaryGroup, @NonNull Group secondaryGroup, @NonNull ImageView icon, @NonNull ArchivoTextViewSemiBold titleText, @NonNull ArchivoTextViewSemiBold descriptionText) {
    this.rootLayout = rootLayout;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view stays the layout root. The flag below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // If primaryGroup is found but secondaryGroup is not, the block exits with id equal to
    // R.id.secondaryGroup, and the message names it.
    missingId: {
      id = R.id.primaryGroup;
      Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = R.id.secondaryGroup;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ArchivoTextViewSemiBold descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemPlanBenefitsBinding((ConstraintLayout) rootView, primaryGroup, secondaryGroup, icon, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
