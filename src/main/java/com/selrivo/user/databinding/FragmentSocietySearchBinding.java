package com.selrivo.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSocietySearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout empty;

    @NonNull
    public final AppCompatTextView popularSearch;

    @NonNull
    public final ConstraintLayout clcontainersearch;

    /**
     * This is a ConstraintLayout Group, so changing its visibility changes every view it
     * references at once.
     */
    @NonNull
    public final Group groupContainer;

    @NonNull
    public final ViewProgressBarBinding skeletonview;

    @NonNull
    public final SearchEmptyStateCityLayoutBinding emptystateentry;

    @NonNull
    public final ConstraintLayout frameRecent;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final RelativeLayout rvPopular;

    /**
     * Mapping: initialRecent to empty, recentSearch to popularSearch, clRecent to
     * clcontainersearch, mainSearchScreen to groupContainer, cldetailsearch to frameRecent,
     * rvRecent to rvSearch, and rvEntry to rvPopular.
     */
    public FragmentSocietySearchBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout initialRecent, @NonNull
                                         AppCompatTextView recentSearch, @NonNull ConstraintLayout clRecent, @NonNull Group mainSearchScreen, @NonNull
                                         ViewProgressBarBinding viewprogressbar, @NonNull SearchEmptyStateCityLayoutBinding layoutsearchempty, @NonNull
                                         ConstraintLayout cldetailsearch, @NonNull RecyclerView rvRecent, @NonNull RelativeLayout rvEntry) {
        this.clMain = rootView;
        this.clSearch = clSearch;
        this.empty = initialRecent;
        this.popularSearch = recentSearch;
        this.clcontainersearch = clRecent;
        this.groupContainer = mainSearchScreen;
        this.skeletonview = viewprogressbar;
        this.emptystateentry = layoutsearchempty;
        this.frameRecent = cldetailsearch;
        this.rvSearch = rvRecent;
        this.rvPopular = rvEntry;
    }

}
