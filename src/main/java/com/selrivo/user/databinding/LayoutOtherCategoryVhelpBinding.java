package com.selrivo.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutOtherCategoryVhelpBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOtherCategoryHeading;

    @NonNull
    public final AppCompatEditText etOtherCategory;

    @NonNull
    public final TextInputLayout tilEtOtherCategory;

    @NonNull
    public final TextView tvOtherCategoryAttribute;

    @NonNull
    public final RecyclerView lblOthersCategory;

    @NonNull
    public final View btmDivider;

    /**
     * Stores the given views as they are, with no lookup or check. Two arguments are TextView, so
     * they must be passed in the declared order. btmDivider is typed as a plain View, so only View
     * methods are available on it without a cast.
     */
    public LayoutOtherCategoryVhelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOtherCategoryHeading,
                                           @NonNull AppCompatEditText etOtherCategory, @NonNull TextInputLayout tilEtOtherCategory,
                                           @NonNull TextView tvOtherCategoryAttribute, @NonNull RecyclerView lblOthersCategory,
                                           @NonNull View btmDivider) {
        this.rootView = rootView;
        this.tvOtherCategoryHeading = tvOtherCategoryHeading;
        this.etOtherCategory = etOtherCategory;
        this.tilEtOtherCategory = tilEtOtherCategory;
        this.tvOtherCategoryAttribute = tvOtherCategoryAttribute;
        this.lblOthersCategory = lblOthersCategory;
        this.btmDivider = btmDivider;
    }

}
