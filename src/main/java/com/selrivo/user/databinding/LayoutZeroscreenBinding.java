/*
 * Binds layout_zeroscreen: two ArchivoTextViewRegular views and an ImageView under a
 * ConstraintLayout root. bind finds titleText and subtitleText, casts the root, then finds
 * imageView, throwing at the first missing id. The constructor takes the root third rather than
 * first, and getRoot returns that third argument.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutZeroscreenBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;


  // === Constructor ===
  public LayoutZeroscreenBinding(@NonNull ArchivoTextViewRegular titleText,
      @NonNull ArchivoTextViewRegular subtitleText, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutZeroscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zeroscreen, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  // Checks that each required child view is present; reports the first missing id.
  @NonNull
  public static LayoutZeroscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.titleText;
      // The explicit cast lets null through to the test below; only a view of another class throws
      // here.
      ArchivoTextViewRegular titleText = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

    id = R.id.subtitleText;
      ArchivoTextViewRegular subtitleText = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast between lookups. A root of the wrong class therefore throws
      // ClassCastException only after both text views were found, while a missing text view is
      // reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The order follows the constructor: titleText, subtitleText, rootLayout, imageView. The two
      // text views share a type, so swapping them would compile.
      return new LayoutZeroscreenBinding(titleText, subtitleText, rootLayout, imageView);
    }
    // Names the failed id, e.g. imageView when only that view is absent.
    String missingId_ = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }

}
