/*
 * Holds the shared state for the multi-step add-your-home flow as a set of LiveData fields that
 * the step screens read and write. Navigation happens by posting a FragmentTransition that names
 * the next screen and carries a Bundle built from the current state, so the fields must be filled
 * before nextStep or onContinueResult runs. Methods called from the UI set values directly. The
 * event-bus handlers use postValue instead, so they can run on any thread. The user object is
 * mutated in place and then published again so that observers see the change.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.modules.flats.ui.fragments.FragmentType
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.entity.LocationData
import com.selrivo.user.modules.flats.entity.Address
import android.os.Bundle

import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.CountryModel
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.flats.entity.PreviewItem
import com.selrivo.user.modules.flats.entity.SocietyPojo
import com.selrivo.user.modules.flats.entity.UploadedDocumnents
import com.selrivo.user.modules.flats.events.engine.IOwnerDetailExistsEngineEvent
import com.selrivo.user.modules.flats.events.manager.IGetFlatListFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe

class AddYourHomeViewModel(eventBus: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventBus, executor) {
    val logTag = AddYourHomeViewModel::class.java.simpleName
    val isLoading = MutableLiveData<Boolean>()
    val fragmentTransition = MutableLiveData<FragmentTransition>()
    val toolbarConfig = MutableLiveData<ToolbarConfig>()
    val isOwnerDetailExisting = MutableLiveData<Boolean>()
    val searchBarChanges = MutableLiveData<SearchBarChanges>()
    val societyType = MutableLiveData<SocietyType>()
    val cityList = MutableLiveData<CityListPojo>()
    val country = MutableLiveData<CountryModel>()
    val society = MutableLiveData<SocietyPojo>()
    val building = MutableLiveData<BuildingPojo>()
    val flatList = MutableLiveData<FlatListPojo>()
    val societyName = MutableLiveData<String>()
    val buildingName = MutableLiveData<String>()
    val ownerShip = MutableLiveData<OwnerShip>()
    val submitButtonState = MutableLiveData<SubmitButtonState>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val selectedCity =MutableLiveData<CityListPojo>()
    val fragmentData=MutableLiveData<FragmentData>()
    val imagePickerCallback=MutableLiveData<ImagePickerDialog.ImagePickerCallback>()
    val uploadedDocuments =MutableLiveData<UploadedDocumnents>()
    val previewItem = MutableLiveData<PreviewItem>()
    val calendarDialogData = MutableLiveData<CalendarDialogData>()
    val isDatePickerVisible = MutableLiveData<Boolean>()
    val moveInOutConfig= MutableLiveData<MoveInOutConfigResponse>()
    val stepIndex= MutableLiveData<Int>()
    val selectedFlatName = MutableLiveData<String>()
    val selectedOwnerName = MutableLiveData<String>()
    val selectedOwnerPhone = MutableLiveData<String>()
    val selectedOwnerEmail = MutableLiveData<String>()
    val selectedFlatNumber = MutableLiveData<String>()
    val isFlatFormValid = MutableLiveData<Boolean>()
    val nonSelrivoUser = MutableLiveData<Boolean>()
    val location = MutableLiveData<LocationData>()
    val nonMgUser = MutableLiveData<NonSelrivoUser>()

    /**
     * Assigning value rather than posting means this must run on the main thread, and observers
     * are notified before the call returns.
     */
    fun setLocation(locationData: LocationData) {
        location.value = locationData
    }

    /**
     * Puts the address step's city and pincode into the non-SelriVo user's address; source names
     * the step that sent it.
     */
    fun setNonMgUserLocation(user: NonSelrivoUser?, source: String, locationData: LocationData) {
        Log.debug(logTag, "setNonMgUserLocation: $source")
        // A null user only produces the log line and leaves nonMgUser unchanged.
        user ?: return
        // An Address is created only when missing, so an existing address keeps its other fields
        // and only the city is overwritten.
        if (user.address == null) {
            user.address = Address()
        }
        user.address?.city = locationData.city
        // The pincode goes into community_name on the user, not into the address object.
        user.community_name = locationData.pincode
        // The same mutated instance is assigned back, and setting value notifies observers even
        // when the reference is unchanged.
        nonMgUser.value = user
    }

    /**
     * The address step is followed by the residency size step, which gets the non-SelriVo user
     * under "nonMGUser".
     */
    fun nextStep() {
        val bundle = Bundle()
        // If setNonMgUserLocation never received a non-null user, nonMgUser.value is null and the
        // bundle carries null under this key.
        bundle.putParcelable("nonMGUser", nonMgUser.value)
        fragmentTransition.value = FragmentTransition(FragmentType.RESIDENCY_SIZE, true, bundle)
    }

    /**
     * A society not in the list is looked for among the nearby societies, with the city chosen
     * and the society name typed in the search.
     */
    fun onContinueResult() {
        val bundle = Bundle()
        // Either value is null when no city was chosen or nothing was typed, and putString then
        // stores null.
        bundle.putString("city", cityList.value?.cityName)
        bundle.putString("society", searchBarChanges.value?.searchText)
        fragmentTransition.value = FragmentTransition(FragmentType.NEARBY_SOCIETIES, true, bundle)
    }

    /**
     * The two branches publish the same object; only the "move_in_flat_signup" source has its date
     * converted first.
     */
    fun onCalendarDataChanged(data: CalendarDialogData) {
        if (data.source == "move_in_flat_signup") {
            // This mutates the caller's object in place, and toSeconds truncates, so 90,500 ms
            // becomes 90.
            data.selectedDate = TimeUnit.MILLISECONDS.toSeconds(data.selectedDate)
            calendarDialogData.value = data
        } else {
            calendarDialogData.value = data
        }
    }

    @Subscribe
    fun isOwnerDetailExist(event: IOwnerDetailExistsEngineEvent) {
        Log.debug(logTag, "isOwnerDetailExist")
        // postValue delivers later on the main thread, and if several posts land before delivery,
        // observers see only the last one.
        isOwnerDetailExisting.postValue(event.isExisting())
    }

    @Subscribe
    fun onFlatListManagerFailure(event: IGetFlatListFailureManagerEvent) {
        Log.debug(logTag, "onFlatListManagerFailure")

    }

}
