/*
 * Inflates card_payment_item_home, whose CardView root must contain another CardView, an icon
 * image and a title text, and exposes all four as public fields. bind looks the three children up
 * in a fixed order, and the first absent one aborts with a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPaymentItemHomeBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    /**
     * A second CardView found by id beneath the root, separate from cardView, which is the root
     * itself.
     */
    @NonNull
    public final CardView cardDetails;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;

    public CardPaymentItemHomeBinding(@NonNull CardView cardView, @NonNull CardView cardDetails, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText) {
        this.cardView = cardView;
        this.cardDetails = cardDetails;
        this.icon = icon;
        this.titleText = titleText;
    }

  @NonNull
  public static CardPaymentItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_payment_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentItemHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports whichever id was being searched when
    // the break happened.
    int id;
    missingId: {
      id = R.id.cardDetails;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: if cardDetails and icon are found but titleText is not, the break leaves id at
      // titleText and the message ends with its resource name, such as package:id/titleText.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new CardPaymentItemHomeBinding((CardView) rootView, cardDetails, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }
}
