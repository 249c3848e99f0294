/*
 * Binds activity_feed_button_section_home: a LinearLayout root with two CardViews under firstCard
 * and secondCard. bind checks firstCard, then secondCard, and throws naming the first one missing.
 * Otherwise it casts the root and builds the binding.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedButtonSectionHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;

    /**
     * Both cards are CardView, so the constructor cannot tell them apart. Only the argument order,
     * which bind follows, keeps each card in the right field.
     */
    public ActivityFeedButtonSectionHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView firstCard,
                                                @NonNull CardView secondCard) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityFeedButtonSectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedButtonSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_button_section_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedButtonSectionHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The root cast runs only once both cards are found. A root other than LinearLayout throws
      // ClassCastException here.
      return new ActivityFeedButtonSectionHomeBinding((LinearLayout) rootView, firstCard, secondCard);
    }
    // If only secondCard is missing, the firstCard lookup passes and id ends as R.id.secondCard,
    // so the message ends in id/secondCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
