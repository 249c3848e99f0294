/*
 * Shows a daily help's temperature history and the outcome of setting its address through LiveData
 * fields the UI observes. Requests run on the inherited executor, and their results come back as
 * event-bus events, not as return values. The @Subscribe handlers turn each success or failure
 * event into a value on the matching LiveData. Because the handlers call postValue, they may run
 * on any thread.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel

import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.events.ICovidDataFailureManagerEvent
import com.selrivo.user.modules.helpservices.events.ICovidDataSuccessManagerEvent
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureManagerEvent
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressSuccessManagerEvent
import com.selrivo.user.modules.helpservices.ui.DailyTemperatureData
import com.selrivo.user.modules.helpservices.ui.SetAddressData
import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

@StabilityInferred(parameters = 0)
class CovidSafetyMeterViewModel(eventbus : EventbusImpl,businessExecutor : BusinessExecutor)
    : CreateAttachViewModel(eventbus, businessExecutor) {

    val covidDetails = MutableLiveData<TemperatureRecordData>()
    val covidDetailsErrorMessage = MutableLiveData<String>()
    val setAddressSuccess = MutableLiveData<SetAddressData>()
    val setAddressFailureMessage = MutableLiveData<String>()
    val flat = MutableLiveData<Flat>()
    val dailyTemperatureList =MutableLiveData<ArrayList<DailyTemperatureData>>()

    /** The active flat arrives on flat. */
    fun fetchFlat() {
        // The action runs on the executor, not on the caller's thread, and the code passed with
        // this view model is kept as it stands.
        executor.execute(ModelActionRunnable(11, this))
    }

    /** The help's temperature records arrive on covidDetails or covidDetailsErrorMessage. */
    fun fetchTemperatureData(dailyHelpId: String) {
        executor.execute {
            // The user id and active flat are read when the task runs, not when
            // fetchTemperatureData is called, so a flat change in between uses the new flat.
            val manager = HelpServicesManager.instance
            // The request's result is ignored here; the outcome arrives as an
            // ICovidDataSuccessManagerEvent or ICovidDataFailureManagerEvent handled below.
            manager.networkManager.getCovidDetails2(manager.userProfile.userid, manager.userProfile.activeFlat, dailyHelpId)
        }
    }

    @Subscribe
    fun onCovidDataSuccess(event: ICovidDataSuccessManagerEvent) {
        val data = event.covidDetails
        // Keeps only history entries whose date and logs are both non-empty; for example, three
        // entries where one has an empty date and another has no logs leave one. A null
        // dailyHistory stays null, and the event's own object is changed in place.
        data.dailyHistory = data.dailyHistory?.filter { item ->
            val dataFlag = !item.date.isNullOrEmpty()
            val logFlag = !item.logs.isNullOrEmpty()
            (dataFlag && logFlag)
        }?.toMutableList()
        // The bus delivers on the posting (network) thread, so the value is posted.
        covidDetails.postValue(data)
    }

    @Subscribe
    fun onCovidDetailFailure(event: ICovidDataFailureManagerEvent) {
        covidDetailsErrorMessage.postValue(event.message)
    }

    /**
     * Address-setting outcomes are relayed the same way: the failure message and the success
     * payload are posted without change.
     */
    @Subscribe
    fun onSetDailyHelpAddressFailure(event: IDailyHelpSetAddressFailureManagerEvent) {
        setAddressFailureMessage.postValue(event.message)
    }

    @Subscribe
    fun onSetDailyHelpAddressSuccess(event: IDailyHelpSetAddressSuccessManagerEvent) {
        setAddressSuccess.postValue(event.dailyHelpSetAddressDetails)
    }

    companion object
}
