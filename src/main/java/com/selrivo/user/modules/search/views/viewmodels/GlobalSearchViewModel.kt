/*
 * Backs the global search screen as a Hilt-injected ViewModel. It holds LiveData fields for the
 * keyword, suggestion, results, active flat, searching flag, metrics and params, none of which the
 * methods here write. Each method moves its work off the caller's thread. Most hand a runnable to
 * the base class executor. Saving a keyword instead runs the insert interactor on a coroutine
 * dispatcher built from that executor's default pool.
 */
package com.selrivo.user.modules.search.views.viewmodels

import com.selrivo.user.app.AppController
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.entity.MetricRequestForGlobalSearch
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords_
import io.objectbox.query.QueryBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchMetricsModel
import com.selrivo.user.modules.search.entity.request.SearchMetricsModelForGlobalSearch
import com.selrivo.user.modules.search.interactors.InsertRecentKeyword
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.asCoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor,
    private val insertRecentKeyword: InsertRecentKeyword
) :
    BaseViewModel(eventbus, businessExecutor) {

    val searchKeyword = MutableLiveData<String>()
    val suggestedKeyword = MutableLiveData<String>()
    val searchResult = MutableLiveData<SearchResult>()
    val activeFlat = MutableLiveData<Flat>()
    val isSearching = MutableLiveData<Boolean>()
    val searchMetrics = MutableLiveData<SearchMetricsModel>()
    val searchParams = MutableLiveData<Map<*, *>>()
    val globalSearchMetrics = MutableLiveData<SearchMetricsModelForGlobalSearch>()

    companion object

    fun fetchActiveFlatData() {
        Log.debug(GlobalSearchViewModel::class.java.simpleName, "getActiveFlatData")
        // the shared runnable picks its action by this code; here it loads the active flat
        executor.execute(
            ModelActionRunnable(
                21,
                this
            )
        )
    }

    /**
     * The overload is picked by the argument's static type. A plain MetricRequest goes straight to
     * the metrics engine singleton on the executor, and nothing comes back to the caller.
     */
    fun sendMetricForSearch(request: MetricRequest) {
        executor.execute { MetricsManager.getInstance().metricsEngine.sendMetricDataToCapture(request) }
    }

    fun sendMetricForSearch(request: MetricRequestForGlobalSearch) {
        // The global-search request is instead wrapped in the shared action runnable under a
        // different code. It passes the request where the flat loader passes this ViewModel.
        executor.execute(ModelActionRunnable(22, request))
    }

    /**
     * Deletes the stored recent keyword, whatever its casing.
     */
    fun removeKeyword(keyword: String) {
        executor.execute {
            val box = AppController.getInstance().boxStore.boxFor(RecentSearchKeyWords::class.java)
            // find() returns every matching row, so all stored case variants go in one remove
            // call. With no match the list is empty and the box is left unchanged.
            box.remove(box.query().equal(RecentSearchKeyWords_.keyword, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find())
        }
    }

    fun saveRecentSearchKeyword(searchKeyWord: String) {
        // If the executor has no default pool, the save is skipped silently. The empty callback
        // means success and failure are both ignored.
        executor.getDefaultExecutor()?.asCoroutineDispatcher()?.let {
            insertRecentKeyword.invoke(viewModelScope, searchKeyWord, it) {}
        }
    }


}
