/*
 * Binds the visitors_section_row_item layout. inflate builds the row, bind finds the content
 * layout, name text, badge image and profile image in that order, and the constructor keeps them
 * with the ConstraintLayout root. The first missing child ends binding with a NullPointerException
 * naming its ID.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class VisitorsSectionRowItemBinding implements ViewBinding {
  /**
   * badgeImage and profileImage share the CircularImageView type, so swapped arguments would still
   * compile; bind passes badgeImage fourth and profileImage fifth to match the constructor.
   */
  @NonNull
  public final CircularImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters run root, contentLayout, nameText, badgeImage, profileImage, an order unlike the
   * field declarations; the assignments below are by name, so only this parameter order matters to
   * callers.
   */
  public VisitorsSectionRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView nameText,
      @NonNull CircularImageView badgeImage, @NonNull CircularImageView profileImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsSectionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsSectionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.visitors_section_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsSectionRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; e.g. if nameText and profileImage are both absent, the block
      // exits at nameText and the exception names nameText.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      CircularImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new VisitorsSectionRowItemBinding((ConstraintLayout) rootView, contentLayout, nameText, badgeImage, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
