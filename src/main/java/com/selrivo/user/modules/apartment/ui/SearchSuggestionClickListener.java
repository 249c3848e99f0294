/*
 * Handles taps on search suggestion rows from both the autocomplete and top-suggestion adapters.
 * The case index only picks the analytics label, "result click" for 0 and "suggestion click"
 * otherwise. Either way the tap is tracked, searchInFlight is set, the suggestion's content
 * description goes into the search input, and a search runs with the suggestion's key.
 */
package com.selrivo.user.modules.apartment.ui;

import com.selrivo.user.modules.apartment.ui.adapter.AutoCompleteSuggestionsAdapter;
import com.selrivo.user.modules.apartment.ui.adapter.TopSuggestionsAdapter;
import com.selrivo.user.modules.flats.entity.SearchSuggestion;

public final class SearchSuggestionClickListener implements AutoCompleteSuggestionsAdapter.OnItemClickListener, TopSuggestionsAdapter.OnItemClickListener {
    public final int caseIndex;
    public final ResDirDetailActivity activity;

    public SearchSuggestionClickListener(ResDirDetailActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        switch (this.caseIndex) {
            case 0:
                // The position i indexes the activity's suggestions list, so that list must still
                // hold the adapter's items; a stale position throws IndexOutOfBoundsException.
                activity.trackSearchEvent("result click", ((SearchSuggestion) activity.suggestions.get(i)).getDisplayText(), activity.filterType);
                // This is set before setText, so the flag is already true when the input's text
                // changes.
                activity.searchInFlight = true;
                activity.binding.searchInput.setText(((SearchSuggestion) activity.suggestions.get(i)).getContentDescription());
                activity.performSearch(((SearchSuggestion) activity.suggestions.get(i)).getKey());
                return;
            default:
                activity.trackSearchEvent("suggestion click", ((SearchSuggestion) activity.suggestions.get(i)).getDisplayText(), activity.filterType);
                activity.searchInFlight = true;
                activity.binding.searchInput.setText(((SearchSuggestion) activity.suggestions.get(i)).getContentDescription());
                activity.performSearch(((SearchSuggestion) activity.suggestions.get(i)).getKey());
                return;
        }
    }
}
