/*
 * Reacts to two LiveData streams for a PopularSearchFragment, with the branch fixed by the type
 * given at construction. With type 0, a non-null Flat becomes the fragment's selected flat, and
 * when a user id is known it starts a popular-search request and raises the shared searching flag.
 * Any other type receives a widget list, lowers that flag and refills the fragment's widgets and
 * adapter. Covering both streams needs two instances with different types.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.Flat

// type 0: active flat updates, any other value: popular search results
class PopularSearchObserver(
    private val fragment: PopularSearchFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type) {
            0 -> {
                val flat = t as Flat?
                with(fragment) {
                    if (flat != null) {
                        selectedFlat = flat
                        val userId = AppController.getInstance().userProfile?.userid
                        // No request is made without a profile user id, and in that case the
                        // searching flag is left unchanged.
                        if (userId != null) {
                            globalSearchViewModel.isSearching.value = true
                            popularSearchViewModel.getPopularSearch(flat.flatId, userId, flat.societyid)
                        }
                    }
                }
            }
            else -> {
                val discoveryCategories = t as ArrayList<Widgets>?
                with(fragment) {
                    globalSearchViewModel.isSearching.value = false
                    // A null list and an empty list are handled alike: the section is hidden and
                    // the widgets are emptied, so widgets from an earlier response do not stay on
                    // screen.
                    if (!discoveryCategories.isNullOrEmpty()) {
                        binding.popularSearch.setVisible()
                        widgets.clear()
                        widgets.addAll(discoveryCategories)
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.popularSearch.setGone()
                        widgets.clear()
                        widgets.addAll(arrayListOf())
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }
}
