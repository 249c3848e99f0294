/*
 * Binds the inflated fragment_add_vehicle layout and exposes its widgets and three nested layout
 * bindings as final fields. Both inflate overloads end in bind, which looks up fourteen ids under
 * the root in a fixed order, casts the root to RelativeLayout and passes everything to the
 * constructor. The first id that finds nothing stops the lookups and is named in the thrown
 * NullPointerException, so a caller gets either a fully populated binding or an exception. The
 * fields are final and are not reassigned after construction.
 */
package com.selrivo.user.databinding;


import android.widget.LinearLayout;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * An instance only holds references into one inflated view tree, so each inflated copy of the
 * layout needs its own binding.
 */
public final class FragmentAddVehicleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final TextView submitButton;

  /**
   * Nested binding made by LayoutVehiclePreviewCardBinding.bind from the view found under
   * preview_card, so that card's own widgets are reached through this field.
   */
  @NonNull
  public final LayoutVehiclePreviewCardBinding previewCard;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView addIcon;

  /**
   * Holds the same RelativeLayout that getRoot returns, because the constructor stores its
   * rootView argument here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nested binding made by FragmentConfimDialogBinding.bind on the view under confirm_dialog, so
   * the dialog's widgets are reached as confirmDialog.titleText and similar.
   */
  @NonNull
  public final FragmentConfimDialogBinding confirmDialog;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding made by ViewAddVehicleBinding.bind from the view under add_vehicle_view.
   */
  @NonNull
  public final ViewAddVehicleBinding addVehicleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ArchivoTextViewSemiBold footerText;

  public FragmentAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentConfimDialogBinding confirmDialog, @NonNull ImageView backImage,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewAddVehicleBinding addVehicleView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout formLayout, @NonNull ImageView closeImage,
      @NonNull ArchivoTextViewSemiBold footerText,
      @NonNull TextView headerTitle,
      @NonNull ImageView addIcon,
      @NonNull LinearLayout selectionLayout,
      @NonNull TextView submitButton,
      @NonNull LayoutVehiclePreviewCardBinding previewCard) {
    this.selectionLayout = selectionLayout;
    this.submitButton = submitButton;
    this.previewCard = previewCard;
    this.headerTitle = headerTitle;
    this.addIcon = addIcon;
    // The rootView parameter is stored under the name rootLayout.
    this.rootLayout = rootView;
    this.confirmDialog = confirmDialog;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.addVehicleView = addVehicleView;
    this.progressBar = progressBar;
    this.formLayout = formLayout;
    this.closeImage = closeImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // only supplies layout params for the root. With true, the inflater would return the parent
    // instead of the layout root, and the cast in bind would then see the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_vehicle, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated. The root must be a RelativeLayout or the cast
   * in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentAddVehicleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup failed.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // error code below it.
    missingId: {
      id = R.id.confirm_dialog;
      View confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }
      // The nested dialog is bound at once, so a view missing inside it throws from
      // FragmentConfimDialogBinding.bind with the inner id before back_image is looked up.
      FragmentConfimDialogBinding binding_confirmDialog = FragmentConfimDialogBinding.bind(confirmDialog);

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.add_vehicle_view;
      // Kept as a plain View because only the nested binding built from it is stored.
      View addVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleView == null) {
        break missingId;
      }
      ViewAddVehicleBinding binding_addVehicleView = ViewAddVehicleBinding.bind(addVehicleView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      // The lookup is generic, so a view under footer_text that is not an ArchivoTextViewSemiBold
      // fails with ClassCastException at this assignment rather than returning null.
      ArchivoTextViewSemiBold footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      LinearLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.preview_card;
      // The last lookup, so a missing preview card is reported only when all thirteen earlier ids
      // were found.
      View previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }
      LayoutVehiclePreviewCardBinding binding_previewCard = LayoutVehiclePreviewCardBinding.bind(previewCard);

      // Reached only when all fourteen lookups and the three nested binds have succeeded.
      return new FragmentAddVehicleBinding((RelativeLayout) rootView, binding_confirmDialog, backImage, titleText, contentLayout, binding_addVehicleView, progressBar, formLayout, closeImage, footerText, headerTitle, addIcon, selectionLayout, submitButton, binding_previewCard);
    }
    // Example: if footer_text is absent, id still equals R.id.footer_text here, so getResourceName
    // returns that id's full name in package:type/entry form and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name,
    // and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
