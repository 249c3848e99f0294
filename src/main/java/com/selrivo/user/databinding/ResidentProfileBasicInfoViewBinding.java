package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * There is no rootView field; the root is nameText, a text view, and getRoot returns it.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileBasicInfoViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final AppCompatTextView bioText;

    @NonNull
    public final AppCompatTextView tagText;

    public ResidentProfileBasicInfoViewBinding(@NonNull AppCompatTextView nameText, @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView phoneText, @NonNull ConstraintLayout container, @NonNull AppCompatTextView addressText, @NonNull TextView genderText, @NonNull TextView ageText, @NonNull CircularImageView profileImage, @NonNull AppCompatTextView bioText, @NonNull AppCompatTextView tagText) {
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.container = container;
        this.addressText = addressText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.profileImage = profileImage;
        this.bioText = bioText;
        this.tagText = tagText;
    }

    /**
     * Returns nameText, the first constructor argument; the other nine views, including container,
     * are reachable only through their fields.
     */
    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.nameText;
    }

}
