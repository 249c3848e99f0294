/*
 * Routes navigation results to per-type observable holders so each screen can observe only the
 * result kind it needs. A caller passes any NavigationResultModel to postNavigationResult, which
 * picks the holder by runtime type and posts the value there. Observers then receive it on the
 * main thread. The MutableLiveData holders keep their last value, so an observer that registers
 * later still receives it. Company selections alone go through a SingleLiveEvent instead of a
 * MutableLiveData.
 */
package com.selrivo.user.common.navigation.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrivo.user.common.navigation.model.ActivityFeedFilter
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.CompanySelectDetail
import com.selrivo.user.common.navigation.model.CountryIDModel
import com.selrivo.user.common.navigation.model.DaySelectedData
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel
import com.selrivo.user.common.navigation.model.NavigationResultModel
import com.selrivo.user.common.navigation.model.OnceDateChangeModel
import com.selrivo.user.common.navigation.model.RefreshDataModel
import com.selrivo.user.common.navigation.model.RefreshDataModelWithEffect
import com.selrivo.user.modules.shared.viewmodels.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NavigationCallbackViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    val calendarDialogLiveData = MutableLiveData<CalendarDialogData>()
    val daySelectedLiveData = MutableLiveData<DaySelectedData>()
    val companySelectLiveEvent = SingleLiveEvent<CompanySelectDetail>()
    val frequentDateChangeLiveData = MutableLiveData<FrequentDateChangeModel>()
    val onceDateChangeLiveData = MutableLiveData<OnceDateChangeModel>()
    val refreshDataLiveData = MutableLiveData<RefreshDataModel>()
    val refreshDataWithEffectLiveData = MutableLiveData<RefreshDataModelWithEffect>()
    val activityFeedFilterLiveData = MutableLiveData<ActivityFeedFilter>()
    val countryIdLiveData = MutableLiveData<CountryIDModel>()

    /**
     * postValue lets any thread call this. If several results of one type are posted before the
     * main thread runs, observers see only the last. A result that matches none of the branches is
     * dropped without error.
     */
    fun postNavigationResult(resultModel: NavigationResultModel) {
        when (resultModel) {
            is CalendarDialogData -> calendarDialogLiveData.postValue(resultModel)
            is DaySelectedData -> daySelectedLiveData.postValue(resultModel)
            is CompanySelectDetail -> companySelectLiveEvent.postValue(resultModel)
            is FrequentDateChangeModel -> frequentDateChangeLiveData.postValue(resultModel)
            is OnceDateChangeModel -> onceDateChangeLiveData.postValue(resultModel)
            is RefreshDataModel -> refreshDataLiveData.postValue(resultModel)
            is ActivityFeedFilter -> activityFeedFilterLiveData.postValue(resultModel)
            is CountryIDModel -> countryIdLiveData.postValue(resultModel)
            is RefreshDataModelWithEffect -> refreshDataWithEffectLiveData.postValue(resultModel)
        }
    }

}
