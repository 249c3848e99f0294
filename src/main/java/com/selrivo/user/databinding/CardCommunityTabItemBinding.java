/*
 * Binds a CardView root and seven children, including an inner CardView and a ConstraintLayout
 * found under the id rootLayout. bind looks them up in order and throws naming the first absent
 * id. The card passed to bind becomes outerCard, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class CardCommunityTabItemBinding implements ViewBinding {
  /**
   * Set from the view bind receives, not from an id; getRoot returns it.
   */
  @NonNull
  public final CardView outerCard;

  /**
   * A second CardView, found under innerCard below the root. findChildViewById searches only
   * descendants, so it is never the outer card itself.
   */
  @NonNull
  public final CardView innerCard;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ArchivoTextViewBold titleText;

  /**
   * Not the binding's root but a descendant found under R.id.rootLayout; the root is outerCard.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ArchivoTextViewSemiBold subtitleText;

  /**
   * Shares the AppCompatImageView type with iconImage, so only their ids distinguish them in bind.
   */
  @NonNull
  public final AppCompatImageView badgeIcon;

  /**
   * outerCard and innerCard share the CardView type, and iconImage and badgeIcon share
   * AppCompatImageView. A swap within either pair in bind's call would compile.
   */
  public CardCommunityTabItemBinding(@NonNull CardView outerCard,
      @NonNull CardView innerCard, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatImageView iconImage, @NonNull ArchivoTextViewBold titleText,
      @NonNull ConstraintLayout rootLayout, @NonNull ArchivoTextViewSemiBold subtitleText,
      @NonNull AppCompatImageView badgeIcon) {
    this.outerCard = outerCard;
    this.innerCard = innerCard;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
  }

  @NonNull
  public static CardCommunityTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCommunityTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the outer CardView rather than the parent.
    View root = inflater.inflate(R.layout.card_community_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCommunityTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.innerCard;
      CardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      ArchivoTextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Found among the descendants like the others. A layout whose root itself carried this id
      // would still fail here, because the root is not searched.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      ArchivoTextViewSemiBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The root is passed first as outerCard, then the seven lookups in order.
      return new CardCommunityTabItemBinding((CardView) rootView, innerCard, labelText, iconImage, titleText, rootLayout, subtitleText, badgeIcon);
    }
    // For example, with titleText absent, innerCard, labelText and iconImage pass, id is
    // R.id.titleText, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return outerCard;
  }
}
