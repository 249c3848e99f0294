/*
 * Loads the next page of search results once the fragment's list is scrolled so that its last row
 * is fully visible.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.utilities.logging.Log

class SearchLoadMoreScrollListener(private val fragment: SearchLoadMoreFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!fragment.endReached) {
            val results = fragment.results

            // A missing count falls back to 20, so with 20 rows held and no count, nothing more is
            // requested.
            if (results.size < (fragment.searchResult?.count ?: 20L)) {
                val layoutManager = fragment.binding.cardBottom.layoutManager as LinearLayoutManager

                        if (!fragment.isLoading) {
                            layoutManager.run {

                                val lastPosition = findLastCompletelyVisibleItemPosition()
                                // For example, with 20 rows and the last one fully visible at
                                // index 19, offset is set to 20; a request follows only while
                                // resultsLoaded is false, and isLoadingMore keeps a failure from
                                // hiding the list.
                                if (lastPosition == results.size - 1) {
                                    fragment.offset = results.size
                                    if (!fragment.resultsLoaded) {
                                        Log.debug("SearchLoadMoreFragment", "From LoadMore")
                                        fragment.isLoadingMore = true
                                        SearchLoadMoreFragment.runSearch(fragment)
                                    }
                                }
                            }

                        }
                    }

                }


        }

}
