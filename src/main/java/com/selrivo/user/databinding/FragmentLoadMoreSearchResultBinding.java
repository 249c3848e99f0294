package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * cardBottom is a RecyclerView and fragMap is a FragmentContainerView, so fragMap hosts a fragment
 * rather than drawing its own views.
 */
public final class FragmentLoadMoreSearchResultBinding implements ViewBinding {
    @NonNull
    public final RecyclerView cardBottom;

    @NonNull
    public final FragmentContainerView fragMap;

    @NonNull
    public final AppCompatTextView loadMore;

    public FragmentLoadMoreSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cardBottom, @NonNull FragmentContainerView fragMap, @NonNull AppCompatTextView loadMore) {
        this.cardBottom = cardBottom;
        this.fragMap = fragMap;
        this.loadMore = loadMore;
    }
}
