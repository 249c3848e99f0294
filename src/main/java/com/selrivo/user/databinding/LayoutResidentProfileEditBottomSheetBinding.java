package com.selrivo.user.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Has no bind method. Instances come only from the public constructor, which stores the nine views
 * as given.
 */
public final class LayoutResidentProfileEditBottomSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final AppCompatTextView cancelText;

    public LayoutResidentProfileEditBottomSheetBinding(@NonNull CoordinatorLayout root,
            @NonNull AppCompatImageView backIcon, @NonNull AppCompatAutoCompleteTextView searchInput,
            @NonNull ChipGroup chipGroup, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView saveText, @NonNull AppCompatTextView cancelText) {
        this.root = root;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.chipGroup = chipGroup;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.itemList = itemList;
        this.saveText = saveText;
        this.cancelText = cancelText;
    }

    /**
     * Returns the field root, since this class has no rootView field.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
