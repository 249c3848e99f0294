package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * Every view is final and is set once in the constructor, in parameter order.
 */
public final class FragmentAddPetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText detailsInput;
    @NonNull
    public final CircularImageView petImage;
    @NonNull
    public final ConstraintLayout photoContainer;
    /**
     * This is a plain ProgressBar, not a nested binding, so callers toggle it directly.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView saveText;

    /**
     * The name and details inputs share a type, as do the three constraint layouts and the title
     * and save texts. Swapping any pair compiles but misroutes input or labels.
     */
    public FragmentAddPetBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backButton, @NonNull TextView titleText, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText detailsInput, @NonNull CircularImageView petImage, @NonNull ConstraintLayout photoContainer, @NonNull ProgressBar progressBar, @NonNull RadioGroup genderGroup, @NonNull ConstraintLayout formContainer, @NonNull ImageView actionIcon, @NonNull TextView saveText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.detailsInput = detailsInput;
        this.petImage = petImage;
        this.photoContainer = photoContainer;
        this.progressBar = progressBar;
        this.genderGroup = genderGroup;
        this.formContainer = formContainer;
        this.actionIcon = actionIcon;
        this.saveText = saveText;
    }
}
