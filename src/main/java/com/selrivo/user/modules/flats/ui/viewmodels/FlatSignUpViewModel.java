/*
 * Holds the state of a flat sign-up flow as LiveData, mostly in data and error pairs. The pairs
 * cover societies, cities, buildings, flats, the move-in/out configuration, adding an apartment
 * and the initial submit. addApartment hands the manager call to the business executor. The
 * @Subscribe handlers copy each event's payload or message into the matching field with postValue,
 * so they may run on any thread. Observers see only the latest result of each kind, because no
 * field is cleared between requests.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel;
import com.selrivo.user.modules.flats.entity.BuildingPojo;
import com.selrivo.user.modules.flats.entity.CityListPojo;
import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.entity.SocietyPojo;
import com.selrivo.user.modules.flats.events.manager.IAddApartmentFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IAddApartmentSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetCityListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetCityListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListSuccessManagerEvent;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse;
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitSuccessManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchSuccessManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FlatSignUpViewModel extends CreateAttachViewModel {


    /**
     * Each list field has an error field that receives the failure message instead. A failure
     * leaves the previous list value in place.
     */
    public final MutableLiveData<List<SocietyPojo>> societies = new MutableLiveData();

    public final MutableLiveData<String> societyError = new MutableLiveData();

    public final MutableLiveData<List<CityListPojo>> cityList = new MutableLiveData();
    public final MutableLiveData<String> cityError = new MutableLiveData();
    public final MutableLiveData<CalendarDialogData> calendarData = new MutableLiveData();
    public final MutableLiveData<MoveInOutConfigResponse> moveInOutConfig = com.lyokone.location.SharedHelpers.newLiveData();
    public final MutableLiveData<String> rulesError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> moveInDateUpdated = new MutableLiveData<>();
    public final MutableLiveData<String> submitData = new MutableLiveData<>();
    public final MutableLiveData<String> submitError = new MutableLiveData<>();
    public final MutableLiveData<String> moveInValue = new MutableLiveData<>();
    /**
     * moveInValue and documentUploadValue are set only by the building-list success handler: to
     * the event's string, or "0" when that string is missing.
     */
    public final MutableLiveData<String> documentUploadValue= new MutableLiveData<>();
    public final MutableLiveData<ArrayList<BuildingPojo>> buildings = new MutableLiveData();
    public final MutableLiveData<String> buildingError = new MutableLiveData();

    /**
     * Set from the add-apartment success event's flag, while apartmentError carries that request's
     * failure message.
     */
    public final MutableLiveData<Boolean> hasOtpKey = new MutableLiveData();
    public final MutableLiveData<String> apartmentError = new MutableLiveData();
    public final MutableLiveData<ArrayList<FlatListPojo>> flats = new MutableLiveData();
    public final MutableLiveData<String> flatError = new MutableLiveData();


    public FlatSignUpViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }


    /**
     * Fetches the building's flats on the executor. The result returns only through the flat-list
     * events, which set flats on success or flatError on failure.
     */
    public void addApartment(final String code, final String society){
        // Only the manager call runs on the executor. The method returns at once with no result,
        // and hasOtpKey or apartmentError are written only by the add-apartment handlers below.
        executor.runTask(new Runnable() {
            @Override
            public void run() {
                FlatManager.instance.addApartment(code,society);
            }
        });
    }

    @Subscribe
    public void onAddApartmentManagerSuccess(IAddApartmentSuccessEvent event) {
        Log.debug("FlatSignUpViewModel", "onAddApartmentManagerSuccess");

        hasOtpKey.postValue(event.hasOtpKey());
    }

    @Subscribe
    public void onAddApartmentManagerFailure(IAddApartmentFailureEvent event) {
        Log.debug("FlatSignUpViewModel", "onAddApartmentManagerFailure");

        apartmentError.postValue(event.getMessage());
    }

    @Subscribe
    public void onCityListManagerSuccess(IGetCityListSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onCityListManagerSuccess");

        cityList.postValue(event.getCityList());
    }
    @Subscribe
    public void onCityListManagerFailure(IGetCityListFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onCityListManagerFailure");
        cityError.postValue(event.getMessage());
    }
    @Subscribe
    public void onBuildingListManagerSuccess(IGetBuildingListSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onBuildingListManagerSuccess");

        // Buildings are posted first, then both flags. Each flag falls back to "0" when the
        // event's string is null or empty, since TextUtils.isEmpty treats both alike. For example,
        // a moveinout of "" posts "0", while "1" posts "1".
        buildings.postValue(event.getBuildingList().getBuildings());
        if (!TextUtils.isEmpty(event.getBuildingList().getMoveinout()
        )) {
            moveInValue.postValue(event.getBuildingList().getMoveinout());
        }else {
            moveInValue.postValue("0");
        }
        if (!TextUtils.isEmpty(event.getBuildingList().getDocumentUpload()
        )) {
            // Same fallback rule as the move-in flag, applied to the document-upload string.
            documentUploadValue.postValue(event.getBuildingList().getDocumentUpload());
        }else {
            documentUploadValue.postValue("0");
        }
    }
    @Subscribe
    public void onBuildingListManagerFailure(IGetBuildingListFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onBuildingListManagerFailure");

        buildingError.postValue(event.getMessage());
    }
    @Subscribe
    public void onFlatListManagerSuccess(IGetFlatListSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onFlatListManagerSuccess");

        // Builds a fresh list of only the flats with a non-empty name, keeping their order. For
        // example, names "A-101", "" and null leave just "A-101". The filtered list is posted even
        // when it ends up empty.
        ArrayList<FlatListPojo> list = new ArrayList<>();
        for (FlatListPojo flat : event.getFlatList()) {
            if (!TextUtils.isEmpty(flat.getFlatName())) {
                list.add(flat);
            }
        }
        flats.postValue(list);
    }
    @Subscribe
    public void onFlatListManagerFailure(IGetFlatListFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onFlatListManagerFailure");

        flatError.postValue(event.getMessage());
    }

    @Subscribe
    public void onSocietyListManagerSuccess(IGetSocietyListSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onSOcietyListManagerSuccess");

        societies.postValue(event.getSocietyList());
    }

    @Subscribe
    public void onSocietyListManagerFailure(IGetSocietyListFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onSOcietyListManagerFailure");

        societyError.postValue(event.getMessage());
    }

    @Subscribe
    public void onSocietyRulesSuccess(IMoveInConfigFetchSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onSocietyRulesSuccess");

        // Stores the move-in/out configuration from the event; the matching failure handler writes
        // its message to rulesError instead.
        moveInOutConfig.postValue(event.getConfig());
    }

    @Subscribe
    public void onSocietyRulesFailure(IMoveInConfigFetchFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onSocietyRulesFailure");

        rulesError.postValue(event.getMessage());
    }

    @Subscribe
    public void onMoveInDateUpdateSuccess(IUserDataUpdateSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onMoveInDateUpdateSuccess");

        // Success and failure share one field, so observers get true or false; the failure event's
        // message is not kept.
        moveInDateUpdated.postValue(true);
    }

    @Subscribe
    public void onMoveInDateUpdateFailure(IUserDataUpdateFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onMoveInDateUpdateFailure");

        moveInDateUpdated.postValue(false);
    }

    @Subscribe
    public void onInitialSubmitSuccess(IInitialSubmitSuccessManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onIniialSubmitSuccess");

        // submitData holds the event's data string, and the failure handler below puts its message
        // in submitError.
        submitData.postValue(event.getData());
    }

    @Subscribe
    public void onInitialSubmitFailure(IInitialSubmitFailureManagerEvent event) {
        Log.debug("FlatSignUpViewModel", "onInitialSubmitFailure");

        submitError.postValue(event.getMessage());
    }

    @Override
    public void onCreate() {
        // Each lifecycle override calls the base class first and only adds a debug log line.
        super.onCreate();
        Log.debug("FlatSignUpViewModel", "onCreate");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.debug("FlatSignUpViewModel", "onCleared");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.debug("FlatSignUpViewModel", "onDestroy");
    }
}
