package com.selrivo.user.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Groups a search input, a filter spinner, three lists and four alternate state layouts under one
 * relative root.
 */
public final class ELResDirDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchIcon;
    /**
     * The four empty and placeholder states are nested bindings, and each keeps its own fields for
     * the children of its included layout.
     */
    @NonNull
    public final SearchEmptyStateLayoutBinding emptyStateSearch;
    @NonNull
    public final LayoutEnterMoreCharacterBinding enterMoreCharacters;
    @NonNull
    public final LayoutEmptyStateFilteredSearchBinding emptyStateFiltered;
    @NonNull
    public final LayoutZeroscreenBinding zeroScreen;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    /**
     * The spinner and header text are the last two arguments. The constructor stores every
     * argument in the field of the same name.
     */
    @NonNull
    public final Spinner filterSpinner;
    @NonNull
    public final ArchivoTextViewRegular headerText;

    /**
     * The three recycler views share a type, as do the two constraint layouts. Their order is
     * enforced only by position.
     */
    public ELResDirDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout searchLayout, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull SearchEmptyStateLayoutBinding emptyStateSearch, @NonNull LayoutEnterMoreCharacterBinding enterMoreCharacters, @NonNull LayoutEmptyStateFilteredSearchBinding emptyStateFiltered, @NonNull LayoutZeroscreenBinding zeroScreen, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree, @NonNull Spinner filterSpinner, @NonNull ArchivoTextViewRegular headerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyStateSearch = emptyStateSearch;
        this.enterMoreCharacters = enterMoreCharacters;
        this.emptyStateFiltered = emptyStateFiltered;
        this.zeroScreen = zeroScreen;
        this.listContainer = listContainer;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.filterSpinner = filterSpinner;
        this.headerText = headerText;
    }
}
