/*
 * Turns city-list and city-grid results from the event bus into the models that the city search
 * screen observes. A grid result becomes one MixedCityModel whose first section is padded to a
 * multiple of three cells and followed by the plain city list. The span count for that model is
 * the padded length. A plain city-list result is published both raw and as a MixedCityModel with a
 * span count of defaultMixedCount. Both kinds of result are posted to the same two model fields,
 * so whichever arrives last is what observers see.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import app.dispatch.DeferredActionTask
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.modules.flats.entity.MixedCityModel
import com.selrivo.user.modules.flats.events.manager.ICItyGridListFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.ICItyGridListSuccessManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetCityListFailureManagerEvent
import com.selrivo.user.modules.flats.events.manager.IGetCityListSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class CitySearchViewModel (eventBus: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventBus, executor) {

    val cityList = MutableLiveData<List<CityListPojo>>()
    val cityListError = MutableLiveData<String>()
    val cityGridError = MutableLiveData<String>()
    val cityListModel = MutableLiveData<MixedCityModel>()
    val cityGridModel = MutableLiveData<MixedCityModel>()

    @Subscribe
    fun onCityGridListFailure(event: ICItyGridListFailureManagerEvent) {
        Log.debug(TAG, "onCityGridListManagerSuccess")
        cityGridError.postValue(event.getMessage())
    }

    @Subscribe
    fun onCityGridListSuccess(event: ICItyGridListSuccessManagerEvent) {
        Log.debug(TAG, "onCityGridListManagerSuccess")
        // A missing pojo or a missing grid list both give an empty list, so a grid response
        // without grid cities yields only the city-list section.
        val mixedGridList = event.getCityGridListPojo()?.cityGridList?.map { it.toCountryCityModel() } ?: emptyList()
        val filledGridList = ArrayList<CountryCityModel>(mixedGridList)
        var updatedExpectedSpanSize = mixedGridList.size

        // Rows hold three cells, so a short final row is filled with placeholder entries. For
        // example, 7 grid cities leave remainder 1, so 2 fillers are added and the span becomes 9.
        // With 6 cities nothing is added and the span stays 6.
        if (mixedGridList.size % 3 != 0) {
            updatedExpectedSpanSize = mixedGridList.size + (3 - mixedGridList.size % 3)
            for (i in 0 until (3 - mixedGridList.size % 3)) {
                filledGridList.add(CountryCityModel("FILLER1", "", "CITY", 1))
            }
        }
        // The non-grid cities are appended after the padding, so they start on a fresh row and are
        // not counted in updatedExpectedSpanSize.
        filledGridList.addAll(event.getCityGridListPojo()?.cityList?.map { it.toCountryCityModel() }?.toList() ?: emptyList())
        // The same instance is posted to both fields, so a change made through one observer is
        // visible through the other.
        val mixedCityModel = MixedCityModel(updatedExpectedSpanSize, filledGridList)
        cityListModel.postValue(mixedCityModel)
        cityGridModel.postValue(mixedCityModel)
    }

    @Subscribe
    fun onCityListManagerFailure(event: IGetCityListFailureManagerEvent) {
        Log.debug(TAG, "onCityListManagerFailure")
        cityListError.postValue(event.message)
    }

    @Subscribe
    fun onCityListManagerSuccess(event: IGetCityListSuccessManagerEvent) {
        Log.debug(TAG, "onCityListManagerSuccess")
        cityList.postValue(event.cityList)

        val mixedCityList = event.cityList?.map { it.toCountryCityModel() }?.toList()
        // A null cityList becomes an empty list here, while the raw cityList field above still
        // receives null.
        cityListModel.postValue(MixedCityModel(defaultMixedCount,mixedCityList ?: emptyList()))
        cityGridModel.postValue(MixedCityModel(defaultMixedCount,mixedCityList ?: emptyList()))
    }

    override fun onCreate() {
        super.onCreate()
        Log.debug(TAG, "onCreate")
    }

    override fun onCleared() {
        super.onCleared()
        Log.debug(TAG, "onCleared")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.debug(TAG, "onDestroy")
    }

    companion object {
        const val defaultMixedCount = 0
        private const val TAG = "CitySearchViewModel"
    }

    fun cityList(userId: String?, societyType: String?, countryId: String?) {
        // Null arguments are sent as empty strings rather than nulls.
        executor.execute(ServiceCallRunnable(1, userId ?: "", societyType ?: "", countryId ?: ""))
    }

    fun getAllCountries(query: String?) {
        // Only queues the task; the query is passed through unchanged, including null.
        executor.execute(DeferredActionTask(3, this, query))
    }
}
