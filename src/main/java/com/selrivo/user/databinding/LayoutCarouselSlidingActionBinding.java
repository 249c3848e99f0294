/*
 * Binds a card layout holding a title, a description and one button. inflate creates the tree, and
 * bind finds the three children by id, returning a binding only when all three exist.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class LayoutCarouselSlidingActionBinding implements ViewBinding {
  /**
   * Private, so callers reach the CardView only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button actionButton4;

  public LayoutCarouselSlidingActionBinding(@NonNull CardView rootView,
      @NonNull TextView title,
      @NonNull TextView descriptionView,
      @NonNull Button actionButton4) {
    this.rootView = rootView;
    this.title = title;
    this.descriptionView = descriptionView;
    this.actionButton4 = actionButton4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselSlidingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselSlidingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says. The parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_carousel_sliding_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselSlidingActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // so the code after the block throws for that view. A successful pass returns from inside the
    // block.
    missingId: {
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

      // The field is named actionButton4 while its id is action_button_4.
      id = R.id.action_button_4;
      Button actionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root fails with
      // ClassCastException.
      return new LayoutCarouselSlidingActionBinding((CardView) rootView, title, descriptionView, actionButton4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
