/*
 * Inflates card_home_screen_marketing_video, a CardView root holding a videoThumbnail image, and
 * throws a NullPointerException naming that id when the image is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardHomeScreenMarketingVideoBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView videoThumbnail;

    /**
     * Parameters run thumbnail first and card second, the reverse of the field order, and bind
     * passes them in that order.
     */
    public CardHomeScreenMarketingVideoBinding(@NonNull AppCompatImageView videoThumbnail, @NonNull CardView cardView) {
        this.cardView = cardView;
        this.videoThumbnail = videoThumbnail;
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static CardHomeScreenMarketingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeScreenMarketingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_screen_marketing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeScreenMarketingVideoBinding bind(@NonNull View rootView) {
    // id holds the lookup being tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.videoThumbnail;
      // findChildViewById searches the views beneath rootView, not rootView itself; the result is
      // cast to AppCompatImageView on assignment, so a view of another class throws
      // ClassCastException.
      AppCompatImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new CardHomeScreenMarketingVideoBinding(videoThumbnail, (CardView) rootView);
    }
    // getResourceName gives a name of the form package:id/videoThumbnail, so the message
    // identifies the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
