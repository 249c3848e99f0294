/*
 * Saves edits to one field of a resident's community profile. Each updateField overload takes the
 * ProfileData carried by the ProfileFields variant, writes the new value into that object, and
 * queues a ProfileDataUpdateTask with the current user's id. fetchStaticData queues a lookup of
 * suggestions. Replies arrive as EventBus events and are posted to fieldSuggestions, updateSuccess
 * or updateError.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.userprofile.entity.SocialProfile
import com.selrivo.user.modules.userprofile.ui.communityprofile.ProfileFields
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
        // Suggestions come back through onGetProfileStaticDataSuccess, tagged with the event's
        // static data type.
        executor.execute(StaticDataFetchTask(type, 0))
    }

    /** Writes one text field into the field's profile data and sends the update. */
    fun updateField(
        fields: ProfileFields?, value: String?, staticDataType: RStaticDataType? = null,
        showChips: Boolean = false, residentCommunityMapId: String?
    ) {
        // A null field sends nothing. An Interests or SocialProfile variant passed here matches
        // the else branch, so its data is sent back unchanged.
        val data = profileDataOf(fields) ?: return
        when (fields) {
            is ProfileFields.About -> data.about = value
            is ProfileFields.Profession -> data.profession = value
            is ProfileFields.Specialization -> data.specialization = value
            is ProfileFields.Website -> data.website = value
            else -> {}
        }
        sendUpdate(data, residentCommunityMapId)
    }

    /** Writes the chosen interests and sends the update. */
    fun updateField(
        fields: ProfileFields?, values: List<String>, staticDataType: RStaticDataType?,
        residentCommunityMapId: String?
    ) {
        val data = profileDataOf(fields) ?: return
        // The interests are set whatever the variant is. The ProfileData is changed in place, so
        // any other holder of that object sees the new list even if the update later fails.
        data.interests = values
        sendUpdate(data, residentCommunityMapId)
    }

    /** Writes the edited social profiles and sends the update. */
    fun updateField(fields: ProfileFields?, socialProfiles: List<SocialProfile>, residentCommunityMapId: String?) {
        val data = profileDataOf(fields) ?: return
        data.socialProfile = socialProfiles
        sendUpdate(data, residentCommunityMapId)
    }

    /**
     * A when used as an expression must be exhaustive, so this lists every ProfileFields subtype
     * plus null; a new subtype will not compile until it is added here.
     */
    private fun profileDataOf(fields: ProfileFields?): ProfileData? = when (fields) {
        is ProfileFields.About -> fields.profiledata
        is ProfileFields.Interests -> fields.profiledata
        is ProfileFields.Profession -> fields.profiledata
        is ProfileFields.SocialProfile -> fields.profiledata
        is ProfileFields.Specialization -> fields.profiledata
        is ProfileFields.Website -> fields.profiledata
        null -> null
    }

    private fun sendUpdate(data: ProfileData, residentCommunityMapId: String?) {
        // With no user profile loaded, the userId is null and the request is still queued.
        val userId = AppController.getInstance().userProfile?.userid
        executor.execute(ProfileDataUpdateTask(ProfileDataRequest(userId, residentCommunityMapId, data), 0))
    }

    @Subscribe
    fun onGetProfileStaticDataSuccess(event: ICommunityProfileStaticDataManagerSuccessEvent) {
        Log.debug(TAG, "onGetProfileStaticDataSuccess")
        fieldSuggestions.postValue(
            ProfileFieldSuggestions(event.staticData, event.staticDataType)
        )
    }

    @Subscribe
    fun onUpdateProfileDataSuccess(event: IUpdateProfileSuccessManagerEvent) {
        Log.debug(TAG, "onGetProfileDataSuccess")
        // Each reply posts to exactly one of the two, so updateSuccess only ever receives true.
        if (event.isSuccess) {
            updateSuccess.postValue(event.isSuccess)
        } else {
            updateError.postValue(event.message)
        }
    }
}
