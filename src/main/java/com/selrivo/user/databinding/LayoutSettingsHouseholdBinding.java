package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds a card, an add button, a member list and two text views. There is no bind method, and the
 * public constructor stores these five views and the root without any checks, so each field is
 * only as non-null as the caller's argument.
 */
public final class LayoutSettingsHouseholdBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final ArchivoTextViewRegular descriptionText;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutSettingsHouseholdBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView card, @NonNull MaterialButton addButton,
            @NonNull RecyclerView memberList, @NonNull ArchivoTextViewSemiBold titleText,
            @NonNull ArchivoTextViewRegular descriptionText) {
        this.rootView = rootView;
        this.card = card;
        this.addButton = addButton;
        this.memberList = memberList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
