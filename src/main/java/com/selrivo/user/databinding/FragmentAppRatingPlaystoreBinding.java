/*
 * Binds the fragment_app_rating_playstore layout: a LinearLayout root holding two images, a plain
 * Button and an AppCompatButton. Every inflate path ends in bind, which finds starImage,
 * thumbImage, laterButton and rateButton in that order. It builds the binding only when all four
 * exist and otherwise throws a NullPointerException with the missing id's name.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentAppRatingPlaystoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView thumbImage;

  /**
   * A plain Button, unlike the AppCompatButton rateButton; the lookup's generic cast requires the
   * layout to use a compatible class for each field.
   */
  @NonNull
  public final Button laterButton;

  @NonNull
  public final AppCompatButton rateButton;

  /**
   * No checks are made here; values come already verified from bind.
   */
  public FragmentAppRatingPlaystoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView starImage, @NonNull ImageView thumbImage, @NonNull Button laterButton, @NonNull AppCompatButton rateButton) {
    this.rootView = rootView;
    this.starImage = starImage;
    this.thumbImage = thumbImage;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingPlaystoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the view returned is this layout's own root, as bind's cast
    // requires.
    View root = inflater.inflate(R.layout.fragment_app_rating_playstore, parent, false);
    // Calling with attachToParent true and no parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingPlaystoreBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id survives the break.
    int id;
    missingId: {
      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.laterButton;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAppRatingPlaystoreBinding((LinearLayout) rootView, starImage, thumbImage, laterButton, rateButton);
    }
    // Example: if laterButton is missing, starImage and thumbImage were found, id is
    // R.id.laterButton, and its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
