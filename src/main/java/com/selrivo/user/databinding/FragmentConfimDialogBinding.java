/*
 * Binds the fragment_confim_dialog layout under a RelativeLayout root and exposes nine of its
 * widgets as final fields. bind looks up twelve ids in order. content_layout, top_layout and
 * bottom_layout must be present for bind to succeed but are not kept in fields, and bottom_layout
 * is also bound as a LayoutErrorScreenBinding. FragmentAddVehicleBinding calls this bind on its
 * confirm_dialog view, so a failure here surfaces from that binding too.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class FragmentConfimDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CircularImageView avatarImage;

  /**
   * The name, confirm, detail, info and message texts are filled by callers; bind only finds them.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ArchivoTextViewSemiBold confirmText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Comes from id text2, not from an id spelled like the field, so the layout entry to edit for
   * this field is text2.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final ArchivoTextViewSemiBold messageText;

  /**
   * The arguments are stored as given; the three layout views that bind checks are not parameters.
   */
  public FragmentConfimDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView titleText,
      @NonNull CircularImageView avatarImage, @NonNull AppCompatTextView nameText,
      @NonNull ArchivoTextViewSemiBold confirmText, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView infoText,
      @NonNull ArchivoTextViewSemiBold messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.confirmText = confirmText;
    this.detailText = detailText;
    this.cancelText = cancelText;
    this.infoText = infoText;
    this.messageText = messageText;
  }

  /**
   * The root must be a RelativeLayout; when this is reached from FragmentAddVehicleBinding, that
   * means the view under its confirm_dialog id.
   */
  @NonNull
  public static FragmentConfimDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Must exist or bind throws with the content_layout id.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Required like content_layout; its absence ends the lookups here.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Hands the bottom_layout view to LayoutErrorScreenBinding.bind, so an exception from that
      // call also propagates out of this bind.
      LayoutErrorScreenBinding.bind(bottomLayout);

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      ArchivoTextViewSemiBold confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The lookup uses R.id.text2, and the result becomes cancelText.
      id = R.id.text2;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.message_text;
      ArchivoTextViewSemiBold messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentConfimDialogBinding((RelativeLayout) rootView, closeImage, titleText,
          avatarImage, nameText, confirmText, detailText, cancelText, infoText, messageText);
    }
    // Example: if avatar_image is missing, the first four ids were found, id is R.id.avatar_image,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_confim_dialog, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
