package com.selrivo.user.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binding for a selection screen with a select-all checkbox, a search field with a clear icon,
 * three text inputs, an options list and an empty-state text.
 */
@SuppressWarnings("UnusedDeclaration")
public final class OccupancySelectionFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ConstraintLayout clearLayout;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    /**
     * progressBar is the binding for an included progress layout, so its views are reached through
     * it.
     */
    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ArchivoTextViewRegular regularText;

    /**
     * Takes twenty-seven arguments, assigned in the same order; swapping two of the same type,
     * such as the three EditTexts or the ConstraintLayouts, compiles but binds the wrong view.
     */
    public OccupancySelectionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatCheckBox selectAllCheckBox, @NonNull TextView headerText, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout searchLayout, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView hintText, @NonNull TextView labelText, @NonNull AppCompatTextView actionText, @NonNull ConstraintLayout clearLayout, @NonNull ImageView clearIcon, @NonNull ConstraintLayout inputLayout, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull ViewProgressBarBinding progressBar, @NonNull ConstraintLayout resultLayout, @NonNull EditText nameInput, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout footerLayout, @NonNull EditText noteInput, @NonNull RecyclerView optionsList, @NonNull TextView emptyText, @NonNull ArchivoTextViewRegular regularText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.countText = countText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.clearLayout = clearLayout;
        this.clearIcon = clearIcon;
        this.inputLayout = inputLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.progressBar = progressBar;
        this.resultLayout = resultLayout;
        this.nameInput = nameInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.footerLayout = footerLayout;
        this.noteInput = noteInput;
        this.optionsList = optionsList;
        this.emptyText = emptyText;
        this.regularText = regularText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
