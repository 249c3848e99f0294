package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rvCountries is the only child reference, and the constructor just stores it with the root.
 */
public final class LayoutCounrycodePickerActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCountries;

    public LayoutCounrycodePickerActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCountries) {
        this.rootView = rootView;
        this.rvCountries = rvCountries;
    }
}
