package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * The root is a ChipGroup; the class also holds a label and a container each for languages,
 * hobbies and skills.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileOtherDetailsEditBinding implements ViewBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout languagesContainer;

    @NonNull
    public final AppCompatTextView languagesText;

    @NonNull
    public final AppCompatTextView hobbiesText;

    @NonNull
    public final LinearLayout hobbiesContainer;

    @NonNull
    public final AppCompatTextView skillsText;

    @NonNull
    public final LinearLayout skillsContainer;

    public ResidentProfileOtherDetailsEditBinding(@NonNull ChipGroup chipGroup, @NonNull LinearLayout languagesContainer, @NonNull AppCompatTextView languagesText, @NonNull AppCompatTextView hobbiesText, @NonNull LinearLayout hobbiesContainer, @NonNull AppCompatTextView skillsText, @NonNull LinearLayout skillsContainer) {
        this.chipGroup = chipGroup;
        this.languagesContainer = languagesContainer;
        this.languagesText = languagesText;
        this.hobbiesText = hobbiesText;
        this.hobbiesContainer = hobbiesContainer;
        this.skillsText = skillsText;
        this.skillsContainer = skillsContainer;
    }

    /**
     * Returns chipGroup, the first constructor argument, as the view to attach.
     */
    @Override
    @NonNull
    public ChipGroup getRoot() {
        return this.chipGroup;
    }

}
