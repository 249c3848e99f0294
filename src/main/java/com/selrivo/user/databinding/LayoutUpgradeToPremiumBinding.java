/*
 * Binds layout_upgrade_to_premium, whose root is a MaterialCardView held in the public rootView
 * field. bind requires imageView10, imageView11, textView17 and textView27 to be present, in that
 * order, but keeps none of them, so the binding gives access only to the card. inflate creates the
 * tree and delegates to bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class LayoutUpgradeToPremiumBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final MaterialCardView rootView;



  // === Constructor ===
  public LayoutUpgradeToPremiumBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card itself, because attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_upgrade_to_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  // Checks that each required child view is present; reports the first missing id.
  @NonNull
  public static LayoutUpgradeToPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

    id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

    id = R.id.textView17;
      // textView17 must be an ArchivoTextViewSemiBold or the cast throws ClassCastException, while
      // textView27 below only needs to be some TextView.
      ArchivoTextViewSemiBold textView17 = (ArchivoTextViewSemiBold) ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

    id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView27);
      if (textView27 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new LayoutUpgradeToPremiumBinding((MaterialCardView) rootView);
    }
    // If only textView27 is absent, id holds its constant here and the message names it.
    String missingId_ = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }

}
