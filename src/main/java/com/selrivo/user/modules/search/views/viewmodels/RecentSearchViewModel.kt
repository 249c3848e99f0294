/*
 * Loads the stored recent search keywords through the GetRecentKeywords interactor on the
 * executor's default pool and publishes them in recentKeywords. A failed read posts null.
 */
package com.selrivo.user.modules.search.views.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.search.interactors.GetRecentKeywords
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.asCoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class RecentSearchViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor,
    private val recentKeywordsInteractor: GetRecentKeywords
) :
    BaseViewModel(eventbus, businessExecutor) {

    companion object

    val recentKeywords = MutableLiveData<List<String>?>()

    fun getRecentKeywords() {
        // Without a default pool nothing is loaded, and recentKeywords keeps its previous value.
        executor.getDefaultExecutor()?.asCoroutineDispatcher()?.let {
            recentKeywordsInteractor.invoke(
                this.viewModelScope,
                UseCase.None(), it
            ) { data ->
                data.fold({
                    Log.debug(RecentSearchViewModel::class.java.simpleName, it.toString())
                    recentKeywords.postValue(null)
                }, {
                    Log.debug(RecentSearchViewModel::class.java.simpleName, it.toString())
                    // postValue allows posting from the background callback. A successful but
                    // empty list is posted as is, unlike the null posted on failure, so observers
                    // can tell the two apart.
                    recentKeywords.postValue(it)
                })
            }
        }
    }
}
