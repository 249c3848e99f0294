package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdPetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tvTitle;

    @NonNull
    public final CardView clPetProfile;

    @NonNull
    public final RecyclerView clPetsData;

    @NonNull
    public final ArchivoTextViewSemiBold rcPets;

    /**
     * Stores the given views as they are. The first two arguments are both ConstraintLayout, so
     * passing them in the wrong order compiles silently and swaps what rootView and tvTitle refer
     * to.
     */
    public LayoutHouseholdPetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tvTitle,
                                     @NonNull CardView clPetProfile, @NonNull RecyclerView clPetsData,
                                     @NonNull ArchivoTextViewSemiBold rcPets) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.clPetProfile = clPetProfile;
        this.clPetsData = clPetsData;
        this.rcPets = rcPets;
    }

}
