/*
 * Binds the fragment_gatepass_mimo layout: a ConstraintLayout root with an action button, a
 * content layout, QR and share images, text views and an image view. bind looks up nine ids in
 * order, from action_button to root_layout, and builds the binding only if all exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The field named rootLayout is a
 * TextView found by id; the layout root is rootView.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGatepassMimoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * An AppCompatImageView under qr_image; the binding only finds it and does not set any image.
   */
  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final AppCompatImageView shareImage;

  /**
   * A plain TextView under code_text, while titleText is an AppCompatTextView; each must match its
   * declared class.
   */
  @NonNull
  public final TextView codeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView detailText;
  /**
   * The ImageView under image_view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A TextView found under root_layout, not the layout root; getRoot returns rootView instead.
   */
  @NonNull
  public final TextView rootLayout;


  /**
   * Stores the arguments unchecked; the positions must match the call at the end of bind.
   */
  public FragmentGatepassMimoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView qrImage, @NonNull AppCompatImageView shareImage,
      @NonNull TextView codeText, @NonNull AppCompatTextView titleText,
      @NonNull TextView detailText, @NonNull ImageView imageView, @NonNull TextView rootLayout) {
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.qrImage = qrImage;
    this.shareImage = shareImage;
    this.codeText = codeText;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatepassMimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatepassMimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view bind casts is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_gatepass_mimo, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatepassMimoBinding bind(@NonNull View rootView) {
    // Holds the current id across a break, so the error path can name it.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.qr_image;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }


      id = R.id.root_layout;
      // The view under root_layout must be a TextView or subclass, or this assignment throws
      // ClassCastException.
      TextView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }


      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGatepassMimoBinding((ConstraintLayout) rootView, actionButton, contentLayout, qrImage, shareImage, codeText, titleText, detailText, imageView, rootLayout);
    }
    // Example: if share_image is missing, the first three lookups succeeded, id equals
    // R.id.share_image, and that name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
