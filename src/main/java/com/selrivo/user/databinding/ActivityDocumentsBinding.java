package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView documentsList;

    /**
     * The arguments have different types, so the compiler rejects them if they are given in the
     * wrong order.
     */
    public ActivityDocumentsBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView documentsList) {
        // The root is exposed as rootLayout, the name callers use for this binding's top view.
        this.rootLayout = rootView;
        this.documentsList = documentsList;
    }
}
