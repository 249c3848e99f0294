package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clResidents;

    @NonNull
    public final SwitchCompat togglebtn;

    @NonNull
    public final AppCompatImageView ivQuestsIcon;

    @NonNull
    public final CircularImageView ivQuestsImage;

    @NonNull
    public final TextView ivQuestsText;

    @NonNull
    public final TextView ivQuestsSubtext;

    @NonNull
    public final ConstraintLayout clHouseholdQuests;

    /**
     * Stores the given views as they are, with no lookup or check. Three arguments are
     * ConstraintLayout and two are TextView, so their order matters. Passing two views of the same
     * type in the wrong order compiles but swaps the fields.
     */
    public LayoutHouseholdProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clResidents,
                                         @NonNull SwitchCompat togglebtn, @NonNull AppCompatImageView ivQuestsIcon,
                                         @NonNull CircularImageView ivQuestsImage, @NonNull TextView ivQuestsText,
                                         @NonNull TextView ivQuestsSubtext, @NonNull ConstraintLayout clHouseholdQuests) {
        this.rootView = rootView;
        this.clResidents = clResidents;
        this.togglebtn = togglebtn;
        this.ivQuestsIcon = ivQuestsIcon;
        this.ivQuestsImage = ivQuestsImage;
        this.ivQuestsText = ivQuestsText;
        this.ivQuestsSubtext = ivQuestsSubtext;
        this.clHouseholdQuests = clHouseholdQuests;
    }

}
