package com.selrivo.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * All four fields are final and are assigned once here.
 */
public final class FlatListFragmentBinding implements ViewBinding {
    @NonNull
    public final ArchivoTextViewSemiBold titleText;

    @NonNull
    public final SearchEmptyStateLayoutBinding emptyState;

    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Exposes the title, empty state, progress bar and list. The nested bindings give access to
     * the views of their included layouts.
     */
    public FlatListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ArchivoTextViewSemiBold titleText, @NonNull SearchEmptyStateLayoutBinding emptyState, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
