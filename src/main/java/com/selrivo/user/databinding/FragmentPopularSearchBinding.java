package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPopularSearchBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvpopular;

    @NonNull
    public final AppCompatTextView popularSearch;

    /**
     * Arguments come as text view, layout, then list, which is not the field order, so callers
     * must pass them in this order.
     */
    public FragmentPopularSearchBinding(@NonNull AppCompatTextView popularSearch, @NonNull ConstraintLayout ConstraintLayout, @NonNull RecyclerView rvpopular) {
        this.rvpopular = rvpopular;
        this.popularSearch = popularSearch;
    }

}
