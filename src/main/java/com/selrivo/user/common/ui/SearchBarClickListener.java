/*
 * Handles taps on the search bar's buttons, and the kind fixed at construction picks the action.
 * Kind 0 closes search: it notifies the callback, hides the loading bar and container, shows the
 * action bar again and hides the keyboard. Kind 1 submits, hiding the action bar and sending the
 * current text to the callback. Any other kind clears the input and hides the loading bar while
 * search stays open.
 */
package com.selrivo.user.common.ui;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.selrivo.user.utilities.CommonUtility;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBarHandler searchBar;

    public SearchBarClickListener(SearchBarHandler searchBarHandler, int i2) {
        this.kind = i2;
        this.searchBar = searchBarHandler;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        SearchBarHandler searchBarHandler = this.searchBar;
        switch (i2) {
            case 0:
                SearchBarHandler.SearchBarCallBack searchBarCallBack = searchBarHandler.callback;
                // The callback and action bar may both be null, so each is checked before use.
                if (searchBarCallBack != null) {
                    searchBarCallBack.onSearchClosed();
                }
                // 8 is View.GONE, which removes the views from layout rather than just hiding
                // them.
                searchBarHandler.binding.loadingBar.setVisibility(8);
                searchBarHandler.binding.container.setVisibility(8);
                ActionBar actionBar = searchBarHandler.actionBar;
                if (actionBar != null) {
                    actionBar.show();
                }
                CommonUtility.hideKeyboard(searchBarHandler.binding.searchInput);
                return;
            case 1:
                ActionBar actionBar2 = searchBarHandler.actionBar;
                if (actionBar2 != null) {
                    actionBar2.hide();
                }
                SearchBarHandler.SearchBarCallBack searchBarCallBack2 = searchBarHandler.callback;
                if (searchBarCallBack2 != null) {
                    // Null text is sent as an empty string, so the callback never receives a null
                    // query.
                    searchBarCallBack2.onSearchSubmitted((searchBarHandler.binding.searchInput.getText() != null ? searchBarHandler.binding.searchInput.getText().toString() : ""));
                    return;
                }
                return;
            default:
                searchBarHandler.binding.loadingBar.setVisibility(8);
                searchBarHandler.binding.searchInput.setText("");
                return;
        }
    }
}
