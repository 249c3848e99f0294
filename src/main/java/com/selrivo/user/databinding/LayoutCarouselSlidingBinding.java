/*
 * Binds a card layout with an image, a title and a description. bind checks the ids image, title
 * and descriptionView in that order and throws for the first one that is absent. Otherwise it
 * builds the binding around the CardView root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutCarouselSlidingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView. A view with this id of an unrelated type fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionView;

  public LayoutCarouselSlidingBinding(@NonNull CardView rootView,
      @NonNull ImageView image,
      @NonNull TextView title,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only while attachToParent is false, since attaching calls addView on
    // it.
    View root = inflater.inflate(R.layout.layout_carousel_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselSlidingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check jump straight to the throw below while id still names the
    // view that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new LayoutCarouselSlidingBinding((CardView) rootView, image, title, descriptionView);
    }
    // getResourceName gives the full resource name for the message, such as one ending in
    // id/descriptionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
