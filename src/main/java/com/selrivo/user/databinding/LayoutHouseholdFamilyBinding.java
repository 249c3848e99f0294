package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdFamilyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewSemiBold tvFamilyName;

    @NonNull
    public final ConstraintLayout clEmpHousehold;

    @NonNull
    public final AppCompatTextView tvCompanyName;

    @NonNull
    public final AppCompatTextView tvHouseholdCount;

    @NonNull
    public final RecyclerView rvHouseholdMembers;

    @NonNull
    public final ArchivoTextViewSemiBold tvLogout;

    @NonNull
    public final AppCompatTextView tvActiveText;

    /**
     * Stores the given views as they are, with no lookup or check. The arguments are positional
     * and several share a type: three AppCompatTextView, two ArchivoTextViewSemiBold and two
     * ConstraintLayout. Swapping two of the same type compiles without error but binds each field
     * to the other view.
     */
    public LayoutHouseholdFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ArchivoTextViewSemiBold tvFamilyName,
                                        @NonNull ConstraintLayout clEmpHousehold, @NonNull AppCompatTextView tvCompanyName,
                                        @NonNull AppCompatTextView tvHouseholdCount, @NonNull RecyclerView rvHouseholdMembers,
                                        @NonNull ArchivoTextViewSemiBold tvLogout, @NonNull AppCompatTextView tvActiveText) {
        this.rootView = rootView;
        this.tvFamilyName = tvFamilyName;
        this.clEmpHousehold = clEmpHousehold;
        this.tvCompanyName = tvCompanyName;
        this.tvHouseholdCount = tvHouseholdCount;
        this.rvHouseholdMembers = rvHouseholdMembers;
        this.tvLogout = tvLogout;
        this.tvActiveText = tvActiveText;
    }

}
