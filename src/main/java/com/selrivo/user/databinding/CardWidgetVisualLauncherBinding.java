/*
 * Inflates card_widget_visual_launcher and binds its CardView root with four images, a nested
 * secondaryCard and a labelText. bind resolves the six children in the order imageOne,
 * secondaryCard, imageTwo, imageThree, imageFour, labelText, and the first absent id ends binding
 * with a NullPointerException that names it.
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

public final class CardWidgetVisualLauncherBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageOne;
    /**
     * Found by id among the root's descendants; distinct from cardView, which is the root.
     */
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * imageOne through imageFour share one type, so only argument position decides which view
     * lands in which field; bind's call must keep this order.
     */
    public CardWidgetVisualLauncherBinding(@NonNull CardView cardView, @NonNull AppCompatImageView imageOne, @NonNull CardView secondaryCard, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, @NonNull AppCompatTextView labelText) {
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.secondaryCard = secondaryCard;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.labelText = labelText;
    }

  @NonNull
  public static CardWidgetVisualLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWidgetVisualLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_widget_visual_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWidgetVisualLauncherBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // secondaryCard is checked between imageOne and imageTwo, so a layout missing both imageOne
      // and secondaryCard reports imageOne.
      id = R.id.secondaryCard;
      CardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null; the root is cast to CardView here.
      return new CardWidgetVisualLauncherBinding((CardView) rootView, imageOne, secondaryCard, imageTwo, imageThree, imageFour, labelText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The same object as cardView.
    return cardView;
  }
}
