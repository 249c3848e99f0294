package com.selrivo.user.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two separate RecyclerViews, recyclerSuggestion and recyclerView, so keep them distinct
 * when attaching adapters. title is an ImageView, not a text view.
 */
public final class LayoutCompanyBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView wishWarning;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ConstraintLayout searchSuggestionsContainer;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final RecyclerView recyclerSuggestion;

    /**
     * searchLayout is the binding of an included search bar, not a raw view.
     */
    @NonNull
    public final LayoutSearchBarBinding searchLayout;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView title;

    /**
     * backImg, leadingIcon and title share the ImageView type, so a misordered argument still
     * compiles.
     */
    public LayoutCompanyBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull TextView wishWarning,
            @NonNull EditText searchEditText, @NonNull ConstraintLayout searchSuggestionsContainer,
            @NonNull ImageView leadingIcon, @NonNull RecyclerView recyclerSuggestion,
            @NonNull LayoutSearchBarBinding searchLayout, @NonNull RelativeLayout emptyView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView title) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.wishWarning = wishWarning;
        this.searchEditText = searchEditText;
        this.searchSuggestionsContainer = searchSuggestionsContainer;
        this.leadingIcon = leadingIcon;
        this.recyclerSuggestion = recyclerSuggestion;
        this.searchLayout = searchLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
