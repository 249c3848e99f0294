/*
 * Routes two LiveData streams into a SearchResultsFragment according to type, and any type other
 * than 0 or 1 does nothing. Type 1 receives (keyword, results) pairs and always clears the
 * searching flag, but it replaces the fragment's results only when the pair's keyword equals the
 * current searchText. Type 0 stores a non-null active flat.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.entity.SearchResult

// type 0: active flat updates, 1: search results
class SearchResultsObserver(
    private val fragment: SearchResultsFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type) {
            1 -> {
                val data = t as Pair<String, ArrayList<SearchResult>?>?
                with(fragment) {
                    globalSearchViewModel.isSearching.value = false
                    // A reply for an older keyword is discarded, for example one for "cab"
                    // arriving after searchText became "cabl".
                    if (data != null && searchText == data.first) {
                        val results = data.second
                        binding.noResultState.setGone()
                        binding.rvResultList.setVisible()
                        // Contents are replaced in place because the adapter holds this list; a
                        // null result list leaves it empty but still shown.
                        searchResults.clear()
                        results?.let {
                            searchResults.addAll(it)
                        }
                        searchResultAdapter.apply {
                            searchText = fragment.searchText
                            notifyDataSetChanged()
                        }
                    }
                }

            }
            0 -> {
                val flat = t as Flat?
                with(fragment) {
                    flat?.let{
                        this.flat = it
                    }
                }
            }
        }
    }

}
