/*
 * Fetches the country list, keeps it, and filters it locally for the country picker.
 * fetchCountriesList sets the loading flag and asks the engine on the executor. The success or
 * failure event later clears the flag and fills either both lists or errorModel. filterList works
 * only on the stored countryCityList, so it has nothing to filter until a success event has been
 * delivered.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.modules.flats.manager.FlatManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selrivo.user.common.entity.ErrorModel
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.modules.flats.events.manager.ICountryListManagerFailure
import com.selrivo.user.modules.flats.events.manager.ICountryListManagerSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class CountryViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventBus, executor) {

    val countryCityList = MutableLiveData<List<CountryCityModel>>()
    val filteredCountryList = MutableLiveData<List<CountryCityModel>>()
    val errorModel = MutableLiveData<ErrorModel>()
    val isCountryLoading = MutableLiveData<Boolean>()

    @Subscribe
    fun onGetCountryListFailure(event: ICountryListManagerFailure) {
        // Both outcomes clear the loading flag, so a spinner stops whether the call fails or
        // succeeds.
        isCountryLoading.postValue(false)
        errorModel.postValue(ErrorModel(event.getError(), "onGetCountryListFailure"))
    }

    @Subscribe
    fun onGetCountryListSuccess(event: ICountryListManagerSuccess) {
        isCountryLoading.postValue(false)
        // A null country list is posted as null to both fields rather than as an empty list.
        val listVal = event.getCountryList()?.map { it.toCountryCityModel() }?.toList()
        countryCityList.postValue(listVal)
        filteredCountryList.postValue(listVal)
    }

    /**
     * Matching is a case-insensitive substring test, so "an" matches "Canada". A null or empty
     * query restores the full list.
     */
    fun filterList(query: String?) {
        viewModelScope.launch {
            if (query.isNullOrEmpty()) {
                // This reads countryCityList.value, which does not yet include a postValue that is
                // still waiting for the main thread.
                filteredCountryList.postValue(countryCityList.value)
            } else {
                // Countries with a null name never match, because a null result fails the == true
                // test.
                val filtered = countryCityList.value?.filter { it.name?.lowercase()?.contains(query.lowercase()) == true }
                filteredCountryList.postValue(filtered)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.debug("CountryViewModel", "onCreate")
    }

    override fun onCleared() {
        super.onCleared()
        Log.debug("CountryViewModel", "onCleared")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.debug("CountryViewModel", "onDestroy")
    }

    companion object {
        const val defaultCount = 0
    }

    fun fetchCountriesList() {
        isCountryLoading.postValue(true)
        // The engine call runs on the executor thread, and its result comes back only as the
        // events handled above.
        executor.execute { FlatManager.instance.engine.getCountryList(FlatManager.instance.userProfile.userid) }
    }
}
