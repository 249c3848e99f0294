package com.selrivo.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CitySearchFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SearchEmptyStateCityBinding emptyState;
    @NonNull
    public final ViewProgressBarBinding progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The empty state and progress bar arrive as nested bindings, not views. Their own fields
     * reach the children of the included layouts.
     */
    public CitySearchFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull SearchEmptyStateCityBinding emptyState, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
