/*
 * Loads the popular-search widget list, trying the cache first and falling back to the network,
 * and publishes it through popularWidgets. getPopularSearch reads the cached SectionData on the
 * cache executor. A failed read, a missing entry, an expired entry or an empty category list each
 * trigger the network fetch. Network success and a usable cache entry both end in
 * popularSearchOnSuccess, which writes the data to the cache and posts the matching category's
 * widgets. A network failure posts null instead.
 */
package com.selrivo.user.modules.search.views.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.search.interactors.GetCachedPopularSearch
import com.selrivo.user.modules.search.interactors.HasCacheExpired
import com.selrivo.user.modules.search.interactors.PopularSearch
import com.selrivo.user.modules.search.interactors.StorePopularSearch
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.asCoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class PopularSearchViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor,
    private val popularSearch: PopularSearch,
    private val storePopularSearch: StorePopularSearch,
    private val cachedPopularSearch: GetCachedPopularSearch,
    private val hasCacheExpired: HasCacheExpired
) :
    BaseViewModel(eventbus, businessExecutor) {

    /**
     * Null means no widgets to show: either the fetch failed, or the data had no category of the
     * popular-search type.
     */
    val popularWidgets = MutableLiveData<ArrayList<Widgets>?>()

    companion object

    private fun getPopularSearchFromNetwork(
        sectionId: String,
        screenId: String,
        token: String?
    ) {
        // The request names the popular-search section type, the same string
        // popularSearchOnSuccess filters on. Without a default executor pool no request is made,
        // and popularWidgets keeps its old value.
        executor.getDefaultExecutor()?.asCoroutineDispatcher()?.let {
            popularSearch.invoke(
                viewModelScope,
                SectionHSRequest(
                    sectionId,
                    screenId,
                    token,
                    "RAP_POPULAR_SEARCH"
                ),
                it
            ) { either ->
                either.fold(::handleFailure) { it?.let(::popularSearchOnSuccess) }
            }
        }
    }

    /**
     * postValue lets this run from the background callback. Posting null lets observers clear the
     * list rather than keep stale widgets.
     */
    private fun handleFailure(failure: EitherLeft?) {
        Log.debug(PopularSearchViewModel::class.java.simpleName, failure.toString())
        popularWidgets.postValue(null)
    }

    private fun popularSearchOnSuccess(
        it: SectionData
    ) {
        Log.debug(PopularSearchViewModel::class.java.simpleName, it.toString())
        // Example: categories of types A and RAP_POPULAR_SEARCH pick the second. A null list or
        // one with no match gives null, so null widgets are posted.
        val section = it.sectionCategoryList?.firstOrNull {
            it.type == "RAP_POPULAR_SEARCH"
        }
        val dummyList = arrayListOf<Widgets>()
        for (i in 1..5) {
            dummyList.add(
                Widgets(
                    "Residents Directory $i",
                    "Directory of residents in your society $i",
                    place = "test"
                )
            )
        }
        // The whole SectionData is stored, not just the chosen section, and this happens on both
        // the network and the cached path. Without a cache pool the store is skipped, but the
        // widgets are still posted.
        executor.getCacheExecutor()?.asCoroutineDispatcher()?.let { ex ->
            storePopularSearch.invoke(
                viewModelScope,
                it,
                ex
            )
        }

        popularWidgets.postValue(section?.widgets)
    }

    fun getPopularSearch(
        sectionId: String,
        screenId: String,
        token: String?
    ) {
        Log.debug(PopularSearchViewModel::class.java.simpleName, "getPopularSearch")
        executor.getCacheExecutor()?.asCoroutineDispatcher()?.let {
            cachedPopularSearch.invoke(
                this.viewModelScope,
                sectionId,
                it
            ) { data ->
                data.fold({
                    getPopularSearchFromNetwork(sectionId, screenId, token)
                }, { cached ->
                    val it = cached ?: return@fold getPopularSearchFromNetwork(sectionId, screenId, token)
                    // expiresBy is converted to Long here, so an entry with no expiry passes null
                    // to the expiry check.
                    val expired = hasCacheExpired.invoke(it.expiresBy?.toLong())
                    Log.debug(
                        PopularSearchViewModel::class.java.simpleName,
                        "Popular search expired : $expired"
                    )
                    if (expired) {
                        getPopularSearchFromNetwork(sectionId, screenId, token)
                    } else {
                        // An empty list counts as unusable and is refetched. A null list goes
                        // straight to success, where firstOrNull is skipped and null widgets are
                        // posted.
                        it.sectionCategoryList?.let { list ->
                            if (list.isEmpty()) {
                                getPopularSearchFromNetwork(sectionId, screenId, token)
                            } else {
                                popularSearchOnSuccess(it)
                            }
                        } ?: run {
                            popularSearchOnSuccess(it)
                        }
                    }
                })
            }
        }
    }

}
