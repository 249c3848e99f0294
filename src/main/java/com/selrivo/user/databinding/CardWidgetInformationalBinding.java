/*
 * Inflates card_widget_informational and holds its CardView root plus eight child views: a content
 * card, two images and five text views. bind finds each child by id in field order and stops at
 * the first one absent, throwing a NullPointerException with that id's resource name. Nothing is
 * constructed until every lookup succeeds, and callers then read the public fields directly.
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

public final class CardWidgetInformationalBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Nested CardView found by id inside the root card; cardView itself is the root.
     */
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * A second AppCompatImageView besides icon, told apart from it only by its id.
     */
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Seven of the nine parameters share types with others (five AppCompatTextView, two
     * AppCompatImageView), so reordering arguments here or in bind still compiles but wires the
     * wrong views.
     */
    public CardWidgetInformationalBinding(@NonNull CardView cardView, @NonNull CardView cardContent, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView secondaryIcon, @NonNull AppCompatTextView footerText) {
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.secondaryIcon = secondaryIcon;
        this.footerText = footerText;
    }

  @NonNull
  public static CardWidgetInformationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWidgetInformationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_widget_informational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWidgetInformationalBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; the labeled block below breaks out with it set to the first
    // missing view.
    int id;
    missingId: {
      id = R.id.cardContent;
      // The generic return is cast to the declared type, so a view with the right id but another
      // class throws ClassCastException instead of reaching the missing-id message.
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.secondaryIcon;
      AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // Last check: reaching the return below means all eight children were found.
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CardWidgetInformationalBinding((CardView) rootView, cardContent, icon, titleText, subtitleText, descriptionText, actionText, secondaryIcon, footerText);
    }
    // Example: with descriptionText absent, id still equals descriptionText, and the message is
    // the fixed prefix followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }
}
