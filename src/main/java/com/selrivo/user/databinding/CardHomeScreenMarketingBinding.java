/*
 * Inflates card_home_screen_marketing and wraps its CardView root, which is both the public
 * cardView field and what getRoot returns; no child views are looked up.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardHomeScreenMarketingBinding implements ViewBinding {
    /**
     * Public alias of the root, so callers can reach the card without calling getRoot.
     */
    @NonNull
    public final CardView cardView;

    public CardHomeScreenMarketingBinding(@NonNull CardView cardView) {
        this.cardView = cardView;
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static CardHomeScreenMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeScreenMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return is the card itself; addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_home_screen_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeScreenMarketingBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the root is not a CardView.
    return new CardHomeScreenMarketingBinding((CardView) rootView);
  }
}
