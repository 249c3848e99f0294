/*
 * Requests a further page of search results by passing the search text, an offset and a page token
 * through GetSearchLoadMoreResults on a dispatcher built from the inherited executor service. A
 * failure sets errorLiveData to true, and a success posts a string paired with the page's results.
 */
package com.selrivo.user.modules.search.views.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.request.SearchLoadMoreRequest
import com.selrivo.user.modules.search.interactors.GetSearchLoadMoreResults
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher

@HiltViewModel
class SearchViewMoreViewModel @Inject constructor(eventbus: IEventbus,
                                                  businessExecutor: IBusinessExecutor,
                                                  private val searchLoadMoreResults: GetSearchLoadMoreResults): BaseViewModel(eventbus, businessExecutor) {
    val loadMoreResultsLiveData: MutableLiveData<Pair<String, ArrayList<Results>>> = MutableLiveData()
    val errorLiveData:MutableLiveData<Boolean> = MutableLiveData()
/**
 * The method keeps no paging state, so each call supplies the offset and token for the page it
 * wants.
 */
fun getSearchResults(accessToken: String, societyId: String, userId: String, bundleId: String?, searchText:String, offset: Long, pageToken:String) {
    executor.getExecutorService()?.asCoroutineDispatcher()?.let {
        val requestObject = SearchLoadMoreRequest(accessToken, societyId, userId,bundleId,
            searchText, offset, pageToken)
        // postValue lets the callback publish from a non-main thread; a null result leaves
        // loadMoreResultsLiveData untouched, and a null list is posted as an empty one.
        searchLoadMoreResults(viewModelScope, requestObject, it) { it.fold({ errorLiveData.postValue(true) }, { it?.let { p -> loadMoreResultsLiveData.postValue(Pair(p.first, p.second ?: arrayListOf())) } }) }
    }
}
}
