package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.userprofile.events.manager.ICommunityProfileStaticDataManagerSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IUpdateProfileSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ResidentProfileBottomSheetViewModel(eventbusImpl: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventbusImpl, executor) {

    private val TAG = "ResidentProfileBottomSheetViewModel"
    val updateSuccess = MutableLiveData<Boolean>()
    val updateError = MutableLiveData<String>()
    val fieldSuggestions = MutableLiveData<ProfileFieldSuggestions>()

    /** Suggestions for the field being edited. */
    fun fetchStaticData(type: RStaticDataType) {
        executor.execute(StaticDataFetchTask(type, 0))
    }

    @Subscribe
    fun onGetProfileStaticDataSuccess(event: ICommunityProfileStaticDataManagerSuccessEvent) {
        Log.debug(TAG, "onGetProfileStaticDataSuccess")
        // The data and its type are wrapped in one value, so observers get both in a single
        // update.
        fieldSuggestions.postValue(
            ProfileFieldSuggestions(event.staticData, event.staticDataType)
        )
    }

    @Subscribe
    fun onUpdateProfileDataSuccess(event: IUpdateProfileSuccessManagerEvent) {
        Log.debug(TAG, "onGetProfileDataSuccess")
        // Results go to two separate LiveData: updateSuccess only ever gets true, and updateError
        // gets the message only on failure.
        if (event.isSuccess) {
            updateSuccess.postValue(event.isSuccess)
        } else {
            updateError.postValue(event.message)
        }
    }
}
