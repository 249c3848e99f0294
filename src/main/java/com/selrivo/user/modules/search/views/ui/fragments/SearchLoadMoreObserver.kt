/*
 * Applies active-flat changes and paged search results to a SearchLoadMoreFragment, with the
 * branch fixed by updateType. Type 0 only stores a non-null flat. Other types take a (query,
 * results) pair, keep it only if its query matches the fragment's current query, then replace or
 * append results and decide whether paging has ended.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.utilities.logging.Log

// updateType 0: active flat updates, any other value: search results
class SearchLoadMoreObserver(private val fragment: SearchLoadMoreFragment,
                             private val updateType: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (updateType) {
            0 -> {
                val data = t as Flat?
                with(fragment) {
                    data?.let{ flat = it }
                }
            }
            else -> {
                val data = t as Pair<String, ArrayList<Results>?>?

                with(fragment) {
                    // This is cleared before the query check, so a response that is thrown away
                    // still ends the loading state.
                    isLoading = false
                    // Responses for an earlier query are ignored, because they no longer match the
                    // fragment's query.
                    if (data != null && query == data.first){
                        val newResults = data.second
                        // A null list counts as 0 entries, and any page with fewer than 20 entries
                        // ends paging; for example, 12 results set endReached even when totalCount
                        // is larger.
                        if ((newResults?.size ?: 0) < 20){
                            endReached = true
                        }
                        // Offset 0 is a first page, so earlier results are replaced rather than
                        // appended.
                        if (offset == 0){
                            results.clear()
                        }
                        newResults?.let{ results.addAll(it) }
                        // Paging also ends once the accumulated count reaches totalCount, for
                        // example 40 of 40 after two pages of 20.
                        if(results.size>=totalCount)
                        {
                            endReached = true
                        }
                        Log.debug(SearchLoadMoreFragment::class.java.simpleName,"updateSearchResultSearch -> ${results.size}")
                        refreshAdapterQuery()
                        showNoResults(results.isEmpty())
                    }
                }

            }
        }
    }
}
