package com.selrivo.user.databinding;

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
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * avatarImage and profileImage are separate views of different types. Loading a picture into
     * one leaves the other unchanged.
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
     * Parameter order matters. nameText, dateText and statusText are all AppCompatTextView, and
     * hostText and guestText are both TextView, so a swap compiles and fills the wrong field.
     * rootView and cardLayout are both ConstraintLayout.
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
        // The root is exposed as rootLayout.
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
}
