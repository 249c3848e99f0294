/*
 * Binds the card_user_testimonial layout, whose root is a CardView, to an image, three text views
 * and a view with the id cardview. bind finds the five children by id and builds the instance, and
 * inflate feeds it a freshly inflated root. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardUserTestimonialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept apart from rootView: this one is located by the cardview id during bind, while rootView
   * is whatever view bind was given.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userComment;

  private CardUserTestimonialBinding(@NonNull CardView rootView,
      @NonNull CardView cardview,
      @NonNull ImageView userImage,
      @NonNull TextView userName,
      @NonNull TextView userLocation,
      @NonNull TextView userComment) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.userImage = userImage;
    this.userName = userName;
    this.userLocation = userLocation;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.card_user_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserTestimonialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First check. If this id is absent, id stays R.id.cardview and the thrown message names it.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.userComment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView for this cast to succeed.
      return new CardUserTestimonialBinding((CardView) rootView, cardview, userImage, userName, userLocation, userComment);
    }
    // Reached only after a break; turns the id of the first missing view into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
