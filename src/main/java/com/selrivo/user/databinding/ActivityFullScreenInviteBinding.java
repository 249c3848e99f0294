/*
 * Binds activity_full_screen_invite: a ConstraintLayout root with nine required views. They are
 * name, date and status texts as AppCompatTextView, host and guest texts as TextView, an ImageView
 * avatar, a card ConstraintLayout, an AppCompatImageView close image and a CircularImageView
 * profile image. bind checks them in that order and throws with the first missing ID's name.
 * Otherwise it casts the root and builds the binding, whose public rootLayout getRoot returns.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class ActivityFullScreenInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * nameText, dateText and statusText use the narrower AppCompatTextView type. A view under
     * those IDs that is not an AppCompatTextView makes bind throw ClassCastException instead of
     * binding.
     */
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * avatarImage is a plain ImageView, while profileImage is a CircularImageView. Both are
     * required, each under its own ID.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView hostText;
    @NonNull
    public final TextView guestText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final CircularImageView profileImage;

    /**
     * hostText and guestText are both TextView and sit next to each other, so swapping their
     * arguments would compile and cross the fields. Callers must follow this parameter order, as
     * bind does.
     */
    public ActivityFullScreenInviteBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatTextView nameText,
                                           @NonNull ImageView avatarImage,
                                           @NonNull AppCompatTextView dateText,
                                           @NonNull ConstraintLayout cardLayout,
                                           @NonNull TextView hostText,
                                           @NonNull TextView guestText,
                                           @NonNull AppCompatTextView statusText,
                                           @NonNull AppCompatImageView closeImage,
                                           @NonNull CircularImageView profileImage) {
        this.rootLayout = rootView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.cardLayout = cardLayout;
        this.hostText = hostText;
        this.guestText = guestText;
        this.statusText = statusText;
        this.closeImage = closeImage;
        this.profileImage = profileImage;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFullScreenInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.name_text is one app-wide ID, also looked up by ActivityDailyHelpProfileRevampBinding
      // with a different view type. Each binding searches only under its own root and casts to its
      // own declared type, so the two do not conflict.
      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.host_text;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.guest_text;
      TextView guestText = ViewBindings.findChildViewById(rootView, id);
      if (guestText == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Last lookup. Passing it means all nine views exist.
      id = R.id.profile_image;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root cast runs only now. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityFullScreenInviteBinding((ConstraintLayout) rootView, nameText, avatarImage, dateText, cardLayout, hostText, guestText, statusText, closeImage, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
