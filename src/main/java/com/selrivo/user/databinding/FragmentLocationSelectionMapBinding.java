package com.selrivo.user.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Here fragMap is a ConstraintLayout, unlike the FragmentContainerView of the same name in the
 * search result binding. Code shared between the two cannot assume one type.
 */
public final class FragmentLocationSelectionMapBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView addressTitle;

    @NonNull
    public final ConstraintLayout fragMap;

    @NonNull
    public final RelativeLayout llSearchBox;

    @NonNull
    public final TextView tvChooseLocation;

    public FragmentLocationSelectionMapBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView addressTitle, @NonNull ConstraintLayout fragMap, @NonNull RecyclerView listSearchLocationResult, @NonNull RelativeLayout llSearchBox, @NonNull TextView tvChooseLocation) {
        this.addressTitle = addressTitle;
        this.fragMap = fragMap;
        this.llSearchBox = llSearchBox;
        this.tvChooseLocation = tvChooseLocation;
    }
}
