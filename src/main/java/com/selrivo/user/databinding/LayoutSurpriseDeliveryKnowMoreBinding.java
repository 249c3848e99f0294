/*
 * Builds or wraps the layout_surprise_delivery_know_more view tree and keeps typed references to
 * its ScrollView root and three children: an ImageButton, a MaterialButton and an ImageView. Both
 * inflate overloads end in bind. bind looks the children up by id in a fixed order and throws at
 * the first one it cannot find, so a binding returned by bind has every field set.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutSurpriseDeliveryKnowMoreBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ImageView imageView;


  // === Constructor ===
  public LayoutSurpriseDeliveryKnowMoreBinding(
      @NonNull ScrollView rootView,
      @NonNull ImageButton imageButton,
      @NonNull MaterialButton materialButton,
      @NonNull ImageView imageView) {
    this.rootView      = rootView;
    this.imageButton   = imageButton;
    this.materialButton= materialButton;
    this.imageView     = imageView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurpriseDeliveryKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurpriseDeliveryKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Passing
    // false makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_surprise_delivery_know_more, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurpriseDeliveryKnowMoreBinding bind(@NonNull View rootView) {
    // Each lookup first stores its constant here, so after a break this holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.material_button;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new LayoutSurpriseDeliveryKnowMoreBinding((ScrollView) rootView, imageButton, materialButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
