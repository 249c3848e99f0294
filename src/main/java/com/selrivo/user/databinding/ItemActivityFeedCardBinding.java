/*
 * Holds direct references to the views of the item_activity_feed_card layout: a title, a status
 * and a description text plus three buttons, all under a LinearLayout root. Both inflate methods
 * end in bind. bind looks each child up by ID in a fixed order and either returns a binding with
 * all six set or throws, naming the first ID it could not find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemActivityFeedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  private ItemActivityFeedCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTitle,
      @NonNull TextView cardStatus,
      @NonNull TextView cardDescription,
      @NonNull Button buttonOne,
      @NonNull Button buttonTwo,
      @NonNull Button buttonThree) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardStatus = cardStatus;
    this.cardDescription = cardDescription;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens below, so the view is
    // added once. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If several views
    // are missing, the first one in this order is reported.
    missingId: {
      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemActivityFeedCardBinding((LinearLayout) rootView, cardTitle, cardStatus, cardDescription, buttonOne, buttonTwo, buttonThree);
    }
    // Example: if cardTitle is found and cardStatus is absent, id is R.id.cardStatus, and the
    // message ends with its name in package:id/cardStatus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
