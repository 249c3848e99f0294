/*
 * Wires a search-bar binding to a SearchBarCallBack in the constructor and offers methods that
 * open, close, reset and restyle the bar. Opening shows the container, hides the action bar,
 * focuses the input and calls onSearchOpened. Closing undoes the visibility changes and hides the
 * keyboard. The text watcher and clear icon capture the callback given to the constructor, while
 * showSearchBar reads the public field, so replacing the field later changes only that method.
 */
package com.selrivo.user.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.selrivo.user.databinding.LayoutSearchBarBinding;
import com.selrivo.user.utilities.CommonUtility;

import java.util.Optional;

/**
 * Drives a search bar laid over the action bar: opening hides the action bar, typing and the
 * keyboard's search key reach the callback, the search icon submits, the clear icon empties the
 * input and closing brings the action bar back.
 */
public class SearchBarHandler {

    public interface SearchBarCallBack {
        void onSearchOpened();

        void onSearchTextChanged(String text);

        void onSearchSubmitted(String text);

        void onSearchClosed();

        /**
         * A default no-op, so implementers need not handle clearing.
         */
        default void onSearchCleared() {
        }
    }

    public SearchBarCallBack callback;
    public final LayoutSearchBarBinding binding;
    /**
     * The same object as binding, under a second name.
     */
    public final LayoutSearchBarBinding searchBarBinding;
    public final ActionBar actionBar;

    public SearchBarHandler(SearchBarCallBack callback, LayoutSearchBarBinding binding, ActionBar actionBar) {
        this.callback = callback;
        this.binding = binding;
        this.searchBarBinding = binding;
        this.actionBar = actionBar;
        binding.searchInput.setOnEditorActionListener(new SearchBarEditorActionListener(this));
        // The shared listener class is told apart by its number: 1 for the search icon here, 2 for
        // the clear icon below.
        binding.searchIcon.setOnClickListener(new SearchBarClickListener(this, 1));
        binding.clearIcon.setOnClickListener(view -> {
            // onSearchCleared runs only after the shared listener's own handling has finished.
            new SearchBarClickListener(this, 2).onClick(view);
            if (callback != null) {
                callback.onSearchCleared();
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null) {
                    // Fires on every edit, including setText from reset and setQuery, so changes
                    // made in code also reach the callback; reset reports "".
                    callback.onSearchTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Opens the bar, or closes it when show is false. */
    public final void showSearchBar(boolean show) {
        // Passing false hands the whole job to closeSearch.
        if (!show) {
            closeSearch();
            return;
        }
        binding.container.setVisibility(View.VISIBLE);
        // The action bar may be null, so the bar also works on screens without one.
        if (actionBar != null) {
            actionBar.hide();
        }
        // Only focus is requested here; the keyboard is not opened explicitly.
        binding.searchInput.requestFocus();
        if (callback != null) {
            callback.onSearchOpened();
        }
    }

    public final void setSearchVisible(boolean show) {
        showSearchBar(show);
    }

    public final void setSearchBarVisible(boolean show) {
        showSearchBar(show);
    }

    public final void showSearch(boolean show) {
        showSearchBar(show);
    }

    public final void openSearch() {
        showSearchBar(true);
    }

    /** Hides the bar; unlike its close button it does not call back, since callbacks call this. */
    public final void closeSearch() {
        // The spinner is hidden too, so a reopened bar starts without it. The typed text is kept,
        // so reopening shows the last query.
        binding.loadingBar.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        if (actionBar != null) {
            actionBar.show();
        }
        CommonUtility.hideKeyboard(binding.searchInput);
    }

    /** The menu's search item opens the bar. */
    public final boolean handleSearchButton(MenuItem item, Optional<SearchBarCallBack> callBack) {
        // Always returns true, so the menu treats the item as handled.
        showSearchBar(true);
        return true;
    }

    public final void hideKeyboard() {
        CommonUtility.hideKeyboard(binding.searchInput);
    }

    public final void reset() {
        binding.loadingBar.setVisibility(View.GONE);
        // Clearing through setText makes the text watcher report an empty query.
        binding.searchInput.setText("");
    }

    public final void resetSearch() {
        reset();
    }

    public final void resetSearchBar() {
        reset();
    }

    public final void resetSearchView() {
        reset();
    }

    /**
     * Like reset, this also calls onSearchTextChanged through the watcher.
     */
    public final void setQuery(String query) {
        binding.searchInput.setText(query);
    }

    public final void setHint(String hint) {
        binding.searchInput.setHint(hint);
    }

    public final void setSearchHint(String hint) {
        setHint(hint);
    }

    public final void updateHint(String hint) {
        setHint(hint);
    }

    /**
     * Affects only the spinner; setLoading, showLoader and showLoading are aliases of it.
     */
    public final void showProgress(boolean show) {
        binding.loadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setLoading(boolean show) {
        showProgress(show);
    }

    public final void showLoader(boolean show) {
        showProgress(show);
    }

    public final void showLoading(boolean show) {
        showProgress(show);
    }

    /**
     * Independent of the input text; showing or hiding the clear icon is left to the caller.
     */
    public final void showClearButton(boolean show) {
        binding.clearIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
