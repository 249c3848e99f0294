/*
 * Binds a CardView root and a content LinearLayout. bind requires five ids under the root but
 * stores only content, so the binding exposes the card and that layout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class CardAddYourHomeBinding implements ViewBinding {
  /**
   * Serves as the root: bind sets it from the view it was given, and getRoot returns it.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Filled from the lookup of R.id.content, not from an id named contentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public CardAddYourHomeBinding(@NonNull CardView cardView, @NonNull LinearLayout contentLayout) {
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static CardAddYourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddYourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the CardView root itself.
    View root = inflater.inflate(R.layout.card_add_your_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddYourHomeBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Checks run in the order arrow, content, title, subtitle, icon_2, and the first absent one
      // is reported.
      id = R.id.arrow;
      // Typed as AppCompatTextView, so the view under arrow must be that class or a subclass of
      // it.
      AppCompatTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only the root and content reach the constructor; the other four lookups affect bind only
      // by throwing when a view is absent.
      return new CardAddYourHomeBinding((CardView) rootView, content);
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
