package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * rvrecent is a ChipGroup, not a RecyclerView, so its items are child views rather than adapter
 * rows.
 */
public final class FragmentRecentSearchBinding implements ViewBinding {
    @NonNull
    public final ChipGroup rvrecent;

    @NonNull
    public final AppCompatTextView tv;

    public FragmentRecentSearchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ChipGroup rvrecent, @NonNull AppCompatTextView tv) {
        this.rvrecent = rvrecent;
        this.tv = tv;
    }

}
