package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentP2pFeatureKnowMoreBinding implements ViewBinding {
    @NonNull
    public final ImageView feature1;

    @NonNull
    public final AppCompatTextView title;

    public FragmentP2pFeatureKnowMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feature1, @NonNull AppCompatTextView title) {
        this.feature1 = feature1;
        this.title = title;
    }
}
