package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchResultBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerResult;

    @NonNull
    public final RecyclerView rvResultList;

    /**
     * Only the container and the list are exposed. The container is passed as
     * fragmentContainerView and is read back as fragmentContainerResult.
     */
    public FragmentSearchResultBinding(@NonNull ConstraintLayout ConstraintLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView rvResultList) {
        this.fragmentContainerResult = fragmentContainerView;
        this.rvResultList = rvResultList;
    }

}
