/*
 * Binds the item_attachment_upload layout, a ConstraintLayout root with one required
 * AppCompatImageView, through inflate and bind.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAttachmentUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  public ItemAttachmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentIcon) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent only shapes the root's layout parameters, and attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block is used even for this single search: a null result breaks to the throw
      // below, which names the attachmentIcon id.
      id = R.id.attachmentIcon;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAttachmentUploadBinding((ConstraintLayout) rootView, attachmentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
