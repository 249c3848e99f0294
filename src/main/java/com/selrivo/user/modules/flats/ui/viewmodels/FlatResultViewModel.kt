/*
 * Drives the flat-adding and move-in screens. Three request methods build task objects from form
 * values and pass them to the shared executor. Five event-bus handlers copy results and error
 * messages into LiveData fields that the UI observes. The request methods return nothing, so a
 * caller learns the outcome only by observing these fields. Each event replaces whatever value its
 * field last held.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.dashboard.manager.DashboardWidgetTask
import com.selrivo.user.modules.flats.entity.UploadedDocumnents
import com.selrivo.user.modules.flats.events.engine.IGetSocietyCountSuccessEngineEvent
import com.selrivo.user.modules.flats.events.manager.IAddApartmentFailureEvent
import com.selrivo.user.modules.flats.events.manager.IAddApartmentSuccessEvent
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class FlatResultViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?):
    CreateAttachViewModel(eventBus, executor) {
    private val TAG = FlatResultViewModel::class.java.simpleName

    /**
     * Filled from the success event's hasOtpKey(). postValue hands the value to observers on the
     * main thread. If two events arrive before that runs, observers see only the later value.
     */
    val hasOtpKey: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val addApartmentError: MutableLiveData<String> = MutableLiveData()
    val initialSubmitData: MutableLiveData<String> = MutableLiveData()
    val initialSubmitError: MutableLiveData<String?> = MutableLiveData<String?>()
    val societyCount: MutableLiveData<String> = MutableLiveData<String>()

    fun addApartment(societyId: String?, apartmentName:String?, blockName: String?, otherResidentName:String?, otherResisdentPhno: String?, otherResidentCountryCode: String?, docObject: UploadedDocumnents?) {
        Log.debug(TAG, "addApartment")
        // All seven arguments reach the task in the same order and unchanged, nulls included;
        // nothing is validated here.
        val request = DashboardWidgetTask(societyId, apartmentName, blockName, otherResidentName, otherResisdentPhno, otherResidentCountryCode, docObject)
        executor.execute(request)
    }

    fun postInitialMoveInSubmit(timestamp: Long, submitRequest: FlatDetails, flatId: String, societyId: String, userCode: String, errorCheckData: String) {
        Log.debug(TAG, "postInitialMoveInSubmit")
       val data= MoveInDetailsTask(timestamp, submitRequest, flatId, societyId, userCode,errorCheckData)
        executor.execute(data)
    }

    fun postOwnerDetails(flatId: String, societyId: String, residencyType: String, ownerName: String, ownerMobileNumber: String, ownerCountryCode: String, ownerEmailId: String) {
        Log.debug(TAG, "postOwnerDetails")
        // The trailing 0 is a fixed argument, sent with every owner-details request whatever the
        // input.
        val request = FlatManagerTask(flatId, societyId, residencyType, ownerName, ownerMobileNumber, ownerCountryCode,ownerEmailId,0)
        executor.execute(request)

    }

    @Subscribe
    fun onAddApartmentManagerFailure(event: IAddApartmentFailureEvent) {

        Log.debug(TAG, "onAddApartmentManagerFailure")
        addApartmentError.postValue(event.getMessage())
    }

    @Subscribe
    fun onAddApartmentManagerSuccess(event: IAddApartmentSuccessEvent) {

        Log.debug(TAG, "onAddApartmentManagerSuccess")
        hasOtpKey.postValue(event.hasOtpKey())
    }

    @Subscribe
    fun onGetSocietyCountSuccess(event: IGetSocietyCountSuccessEngineEvent) {

        Log.debug(TAG, "onGetSocietyCountSuccess")
        societyCount.postValue(event.getCount())
    }

    @Subscribe
    fun onInitialSubmitFailure(event: IInitialSubmitFailureManagerEvent) {

        Log.debug(TAG, "onInitialSubmitFailure")
        // The message is posted as is, so observers of initialSubmitError must accept null.
        initialSubmitError.postValue(event.message)
    }

    @Subscribe
    fun onInitialSubmitSuccess(event: IInitialSubmitSuccessManagerEvent) {

        Log.debug(TAG, "onIniialSubmitSuccess")
        initialSubmitData.postValue(event.data)
    }



}
