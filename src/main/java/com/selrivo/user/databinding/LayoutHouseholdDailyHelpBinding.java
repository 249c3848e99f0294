package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdDailyHelpBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tvTitle;

    @NonNull
    public final RecyclerView clDhHeader;

    @NonNull
    public final ArchivoTextViewSemiBold rvDailyHelpEmployees;

    @NonNull
    public final ConstraintLayout tvDailyHelpDescription;

    @NonNull
    public final ArchivoTextViewSemiBold clDailyHeplFooter;

    /**
     * Stores the given views as they are, with no lookup or check. All five views plus the root
     * are required, and they should come from one inflated layout. Three arguments share the
     * ConstraintLayout type, so swapping them still compiles.
     */
    public LayoutHouseholdDailyHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tvTitle,
                                           @NonNull RecyclerView clDhHeader, @NonNull ArchivoTextViewSemiBold rvDailyHelpEmployees,
                                           @NonNull ConstraintLayout tvDailyHelpDescription, @NonNull ArchivoTextViewSemiBold clDailyHeplFooter) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.clDhHeader = clDhHeader;
        this.rvDailyHelpEmployees = rvDailyHelpEmployees;
        this.tvDailyHelpDescription = tvDailyHelpDescription;
        this.clDailyHeplFooter = clDailyHeplFooter;
    }

}
