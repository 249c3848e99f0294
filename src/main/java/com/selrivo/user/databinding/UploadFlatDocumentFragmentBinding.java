/*
 * Binds the upload_flat_document_fragment layout to public typed fields: several ConstraintLayout
 * sections, a document list, two text views and two buttons. Calls flow from inflate to bind to
 * the constructor. bind looks up eleven children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names its ID. The ConstraintLayout root is held in
 * a public field and is also returned by getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class UploadFlatDocumentFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout documentLayout;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final AppCompatTextView uploadButton;

  /**
   * Typed as ArchivoTextViewRegular, as is titleText, so the views at subtitle_text and title_text
   * must be of that class; bind casts them on assignment.
   */
  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Parameters run root, documentLayout, backImage, subtitleText, emptyLayout, footerLayout, and
   * so on, an order unlike the field declarations. Many neighbours are ConstraintLayouts, so bind
   * must match this order exactly or a swapped container would still compile.
   */
  public UploadFlatDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentLayout, @NonNull ImageView backImage,
      @NonNull ArchivoTextViewRegular subtitleText, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView documentList,
      @NonNull ArchivoTextViewRegular titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout uploadLayout, @NonNull AppCompatTextView uploadButton,
      @NonNull AppCompatTextView cancelButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.documentLayout = documentLayout;
    this.documentList = documentList;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.uploadLayout = uploadLayout;
    this.uploadButton = uploadButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFlatDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFlatDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.upload_flat_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFlatDocumentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing; e.g. with both
      // empty_layout and upload_button absent, the exception names empty_layout because it is
      // checked fourth and ends the block.
      id = R.id.document_layout;
      ConstraintLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      // The generic lookup result is cast on assignment, so a view of another class at
      // subtitle_text throws ClassCastException here rather than counting as missing.
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.document_list;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_button;
      AppCompatTextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the arguments follow the constructor's parameter
      // order, not the field order.
      return new UploadFlatDocumentFragmentBinding((ConstraintLayout) rootView, documentLayout, backImage, subtitleText, emptyLayout, footerLayout, documentList, titleText, headerLayout, uploadLayout, uploadButton, cancelButton);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
