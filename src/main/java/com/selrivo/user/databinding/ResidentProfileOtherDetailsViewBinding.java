package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Shares the ChipGroup root with the edit binding but holds only the languages views and a hobbies
 * container, with no hobbies text or skills views.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileOtherDetailsViewBinding implements ViewBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout languagesContainer;

    @NonNull
    public final AppCompatTextView languagesText;

    @NonNull
    public final LinearLayout hobbiesContainer;

    public ResidentProfileOtherDetailsViewBinding(@NonNull ChipGroup chipGroup, @NonNull LinearLayout languagesContainer, @NonNull AppCompatTextView languagesText, @NonNull LinearLayout hobbiesContainer) {
        this.chipGroup = chipGroup;
        this.languagesContainer = languagesContainer;
        this.languagesText = languagesText;
        this.hobbiesContainer = hobbiesContainer;
    }

    @Override
    @NonNull
    public ChipGroup getRoot() {
        return this.chipGroup;
    }

}
