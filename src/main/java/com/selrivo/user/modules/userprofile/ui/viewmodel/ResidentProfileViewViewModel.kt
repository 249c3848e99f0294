/*
 * Backs the resident profile screen. Each request method hands blocking manager or engine work to
 * the shared executor and returns at once. Each result comes back later as an event bus message to
 * one of the @Subscribe handlers, which publishes it through a LiveData field. The photo path
 * takes two hops: uploadImage prepares the file, then the upload success event queues
 * FileUploadSuccessTask to store the URL, and the image success or failure event finally lands in
 * responseData. Handlers use postValue, so they may run on any thread, and observers see values on
 * the main thread.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lyokone.location.SharedHelpers
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.apartment.ui.P2PCallDisableConfirmationFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerSuccessEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.userprofile.events.manager.ICommunityProfileStaticDataManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ICommunityProfileStaticDataManagerSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetProfileManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetProfileSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUpdateProfileSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadFailure
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ResidentProfileViewViewModel(eventBus: EventbusImpl?, businessExecutor: BusinessExecutor?) :
    CreateAttachViewModel(eventBus, businessExecutor) {

    val logTag = "ResidentProfileViewViewModel"
    val profileData =  MutableLiveData<ProfileData>()
    val profileUpdated =  MutableLiveData<Boolean>()
    /**
     * Pairs each suggestions list with the field type it was requested for, so one observer can
     * serve every field.
     */
    val fieldSuggestions = MutableLiveData<ProfileFieldSuggestions?>()
    /**
     * Shared by profile fetch failures and static data failures, so this value alone does not tell
     * which request failed.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * Carries the outcome of the photo path: upload failure, image save failure and image save
     * success all post here.
     */
    val responseData = MutableLiveData<NetworkResponseData?>()

    val callResidentError = MutableLiveData<String>()
    val callResidentResult = MutableLiveData<CallResident>()
    val optInMessage = MutableLiveData<String?>()
    val optInError = MutableLiveData<String?>()


    /** The resident profile of the user in the flat: GET /resident/{v}/profile. */
    fun fetchProfile(flatId: String?, userId: String?) {
        // Arguments go to the engine as userId before flatId, the reverse of this method's
        // parameter order. The result is not returned; it arrives later as profileData or
        // errorMessage.
        executor.execute { UserProfileManager.engine.getResidentProfile(userId, flatId, null, null) }
    }

    /** Suggestions for one profile field, from the stored copy or resident_profile.json. */
    fun getStaticData(type: RStaticDataType) {
        // Mode 0 is passed, but StaticDataFetchTask makes the same call for every mode. The
        // suggestions arrive through fieldSuggestions.
        executor.execute(StaticDataFetchTask(type, 0))
    }

    fun updateProfile(request: ProfileDataRequest) {
        // The update success handler below posts the event's flag to profileUpdated.
        executor.execute(ProfileDataUpdateTask(request, 0))
    }

    /** Uploads a new profile photo; on success FileUploadSuccessTask saves its URL. */
    fun uploadImage(uri: Uri, flatId: String?, societyId: String?) {
        executor.execute {
            // The single Uri is wrapped in a one-element list and filed as a household document.
            // The upload manager's reply then reaches onFileUploadSuccess or onFileUploadFailure.
            ManagerFactory.getFileUploadManager().prepareFiles(
                SelriVoConstant.DocumentType.HOUSEHOLD, UploadType.HOUSEHOLD, flatId, societyId, arrayListOf(uri)
            )
        }
    }

    /**
     * Opts the flat out of (optOut true) or back into resident-to-resident calls; the outcome
     * arrives as optInMessage or optInError. The callback belongs to the confirmation sheet, which
     * this model does not show.
     */
    fun updateIntercomStatus(
        flat: Flat?, optOut: Boolean,
        callback: P2PCallDisableConfirmationFragment.IP2PCallDisableConfirmationFragmentCallback?
    ) {
        executor.execute {
            val manager = ApartmentManager.instance
            // The engine takes an opt-in flag, so optOut is negated: optOut true sends false, and
            // optOut false sends true. A null flat sends null flat and society ids.
            manager.engine.optInInterCom(manager.userProfile?.userid, flat?.flatId, flat?.societyid, !optOut)
        }
    }

    @Subscribe
    fun callResidentManagerFailure(event: ICallResidentManagerFailureEvent) {
        Log.debug(logTag, "callResidentManagerFailure")
        // No method here starts a resident call; these two handlers only relay the results they
        // receive.
        callResidentError.postValue(event.message)
    }

    @Subscribe
    fun callResidentManagerSuccess(event: ICallResidentManagerSuccessEvent) {
        Log.debug(logTag, "callResidentManagerSuccess")
        callResidentResult.postValue(event.callResident())
    }


    @Subscribe
    fun onFileUploadFailure(event: IFileUploadFailureManagerEvent) {
        Log.debug(logTag, "onFileUploadSuccess: ")
        // A fixed busy message goes out as a failed response, whatever the failure event carries.
        SharedHelpers.postNetworkResponse("SelriVo servers are busy, please wait for a moment and try again.", false, responseData)
    }

    @Subscribe
    fun onFileUploadSuccess(event: IFileUploadSuccessManagerEvent) {
        Log.debug(logTag, "onFileUploadSuccess: ")

        // Saving the URL is queued on the executor instead of run in the handler, so the
        // delivering thread is not held by the engine call.
        val snippet = FileUploadSuccessTask(event, 1)
        executor.execute(snippet)
    }

    @Subscribe
    fun onGetProfileDataFailure(event: IGetProfileManagerFailureEvent) {
        Log.debug(logTag, "onGetProfileDataFailure")
        errorMessage.postValue(event.message)
    }

    @Subscribe
    fun onGetProfileDataSuccess(event: IGetProfileSuccessManagerEvent) {
        Log.debug(logTag, "onGetProfileDataSuccess")
        profileData.postValue(event.profileData)
    }

    @Subscribe
    fun onGetProfileStaticDataFailure(event: ICommunityProfileStaticDataManagerFailureEvent) {
        Log.debug(logTag, "onGetProfileStaticDataFailure")
        errorMessage.postValue(event.message)
    }

    @Subscribe
    fun onGetProfileStaticDataSuccess(event: ICommunityProfileStaticDataManagerSuccessEvent) {
        Log.debug(logTag, "onGetProfileStaticDataSuccess")
        // Wraps the data with its type so the observer can route it to the right field.
        fieldSuggestions.postValue(ProfileFieldSuggestions(event.staticData, event.staticDataType))
    }

    @Subscribe
    fun onUpdateProfileDataSuccess(event: IUpdateProfileSuccessManagerEvent) {
        Log.debug(logTag, "onGetProfileDataSuccess")
        // Posts the event's flag as it is, so a false value also reaches observers as an update
        // result.
        profileUpdated.postValue(event.isSuccess)
    }


    @Subscribe
    fun onUserImageFailed(iUserImageUploadFailure: IUserImageUploadFailure) {
        Log.debug(logTag, "onUserImageFailed")
        // Unlike the upload failure above, this keeps the event's own message.
        responseData.postValue(
            NetworkResponseData(iUserImageUploadFailure.message, false)
        )
    }

    @Subscribe
    fun onUserImageUpdated(iUserImageUploadSuccess: IUserImageUploadSuccess?) {
        Log.debug(logTag, "onUserImageUpdated")
        // A null message paired with true marks success on responseData.
        SharedHelpers.postNetworkResponse(null, true, responseData)
    }

    @Subscribe
    fun optInManagerFailure(event: IOptInManagerFailureEvent) {
        Log.debug(logTag, "optInManagerFailure")
        optInError.postValue(event.message)
    }

    @Subscribe
    fun optInManagerSuccess(event: IOptInManagerSuccessEvent) {
        Log.debug(logTag, "optInManagerSuccess")
        // The text comes from the event's property named massage.
        optInMessage.postValue(event.massage)
    }
}
