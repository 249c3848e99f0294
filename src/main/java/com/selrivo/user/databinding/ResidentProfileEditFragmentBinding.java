package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a NestedScrollView, and three nested bindings cover the basic-info, other-details
 * and social-profile sections of the edit screen.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileEditFragmentBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ResidentProfileBasicInfoEditBinding basicInfoEdit;

    @NonNull
    public final ResidentProfileOtherDetailsEditBinding otherDetailsEdit;

    @NonNull
    public final ResidentProfileSocialProfileEditBinding socialProfileEdit;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ResidentProfileEditFragmentBinding(@NonNull NestedScrollView scrollView, @NonNull ResidentProfileBasicInfoEditBinding basicInfoEdit, @NonNull ResidentProfileOtherDetailsEditBinding otherDetailsEdit, @NonNull ResidentProfileSocialProfileEditBinding socialProfileEdit, @NonNull ConstraintLayout rootLayout) {
        this.scrollView = scrollView;
        this.basicInfoEdit = basicInfoEdit;
        this.otherDetailsEdit = otherDetailsEdit;
        this.socialProfileEdit = socialProfileEdit;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns scrollView; rootLayout is a separate field and not the view getRoot hands out.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.scrollView;
    }

}
