package com.selrivo.user.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one layout rooted in a ScrollView. Each field keeps the instance passed in
 * and is final, so it cannot be pointed at another view later.
 */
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
    // Returns the same ScrollView stored by the constructor; it is also readable as the public
    // rootView field.
    return rootView;
  }

}
