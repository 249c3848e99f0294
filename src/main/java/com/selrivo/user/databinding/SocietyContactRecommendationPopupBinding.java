/*
 * Binds the society_contact_recommendation_popup layout: a ConstraintLayout root with an avatar
 * image, a ProgressBar, an AppCompatTextView action label and three text views of the app's
 * Archivo types. bind looks up the six children in the order avatarImage, nameText, pBarBuild,
 * actionText, subtitleText, descriptionText. It stops at the first absent one and throws with its
 * resource name. Each lookup result is cast to the field type on assignment, so a view of the
 * wrong class under a known ID fails with ClassCastException instead.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class SocietyContactRecommendationPopupBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ArchivoTextViewSemiBold descriptionText;

  @NonNull
  public final ProgressBar pBarBuild;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * nameText and subtitleText use ArchivoTextViewRegular while descriptionText uses
   * ArchivoTextViewSemiBold, so the layout must declare matching classes.
   */
  @NonNull
  public final ArchivoTextViewRegular nameText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  /**
   * Arguments follow the lookup order in bind after the root, not the order in which the fields
   * are declared.
   */
  public SocietyContactRecommendationPopupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull ArchivoTextViewRegular nameText,
      @NonNull ProgressBar pBarBuild, @NonNull AppCompatTextView actionText,
      @NonNull ArchivoTextViewRegular subtitleText,
      @NonNull ArchivoTextViewSemiBold descriptionText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.pBarBuild = pBarBuild;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SocietyContactRecommendationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyContactRecommendationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; a true attachToParent adds
    // the root to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.society_contact_recommendation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyContactRecommendationPopupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      ArchivoTextViewRegular nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pBarBuild;
      ProgressBar pBarBuild = ViewBindings.findChildViewById(rootView, id);
      if (pBarBuild == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ArchivoTextViewSemiBold descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, and it fails with
      // ClassCastException for any other root type.
      return new SocietyContactRecommendationPopupBinding((ConstraintLayout) rootView, avatarImage, nameText, pBarBuild, actionText, subtitleText, descriptionText);
    }
    // Example: with avatarImage, nameText and pBarBuild found but actionText absent, id stays at
    // R.id.actionText, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
