/*
 * Builds a search request from the caller's credentials, ids and text, and runs it through the
 * GetSearchResults interactor on a dispatcher made from the inherited executor service. The
 * outcome is published through two LiveData fields: a failure posts true to errorLiveData, and a
 * success posts a string paired with a result list that is never null.
 */
package com.selrivo.user.modules.search.views.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchRequest
import com.selrivo.user.modules.search.interactors.GetSearchResults
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher

@HiltViewModel
class SearchResultViewModel @Inject constructor(eventbus: IEventbus,
                                                businessExecutor: IBusinessExecutor,
                                                private val searchResults: GetSearchResults): BaseViewModel(eventbus, businessExecutor) {

    /**
     * Each success replaces the previous value, and a null list in the result is posted as an
     * empty one.
     */
    val searchResultsLiveData: MutableLiveData<Pair<String, ArrayList<SearchResult>>> = MutableLiveData()
    val errorLiveData:MutableLiveData<Boolean> = MutableLiveData()
    fun getSearchResults(accessToken: String, societyId: String, userId: String, bundleId: String?, searchText:String) {
        // If the executor service is null, no request is built and neither LiveData is updated.
        executor.getExecutorService()?.asCoroutineDispatcher()?.let {
            val requestObject = SearchRequest(accessToken, societyId, userId,bundleId,searchText)
            searchResults(viewModelScope, requestObject, it) { it.fold({ errorLiveData.postValue(true)}, { it?.let { p -> searchResultsLiveData.postValue(Pair(p.first, p.second ?: arrayListOf())) } }) }
        }
    }
}
