/*
 * Screen state for the flat settings screen, held in MutableLiveData fields that observers watch.
 * Many fields are filled by greenrobot EventBus @Subscribe handlers that turn manager success and
 * failure events into posted values. reload, loadHouseholdSettings and startMoveOut hand work to
 * the executor, and MyFlatSettingTask writes newApartmentAdded, flat and allFlats directly. Five
 * kinds of failure (user info, flat deletion, OTP resend, non-MG address deletion and active-flat
 * change) all report through the single networkResponse field, so the field alone does not tell
 * them apart. Every write uses postValue, so handlers may run on any thread.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.common.ui.viewmodel.ResumeAttachBaseViewModel;
import com.selrivo.user.modules.flats.entity.AllFlat;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IHouseholdDataSettingsManagerFailure;
import com.selrivo.user.modules.flats.events.manager.IHouseholdDataSettingsManagerSuccess;
import com.selrivo.user.modules.flats.events.manager.IOccupancyStatusChangeSuccess;
import com.selrivo.user.modules.flats.events.manager.IOccupancyStatusFailure;
import com.selrivo.user.modules.flats.events.manager.ISetActiveFailureEvent;
import com.selrivo.user.modules.flats.events.manager.ISetActiveSuccessEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutSuccessManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitSuccessManagerEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData;
import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressManagerEvent;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpFailure;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpSuccess;
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyFlatSettingViewModel extends ResumeAttachBaseViewModel {

    /**
     * Set by MyFlatSettingTask action 1 to the FlatManager's active flat; no handler in this class
     * writes it.
     */
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    /**
     * The user-info failure uses the one-argument NetworkResponseData constructor, while every
     * other writer passes false as a second argument.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();

    /**
     * Built from either a user-info event or a no-access event; hasAccess is posted alongside it
     * with true or false to tell which.
     */
    public final MutableLiveData<UserInfoLiveData> userInfo = new MutableLiveData<>();

    /**
     * Holds the deleted flat's id after a flat deletion, or an empty string after a non-MG address
     * deletion succeeds.
     */
    public final MutableLiveData<String> deletedFlatId = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasAccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();

    public final MutableLiveData<String> resentOtpFlatId = new MutableLiveData<>();

    public final MutableLiveData<List<String>> flatNumbers = new MutableLiveData<>();

    /**
     * Flat id from a successful set-active event; a failure goes to networkResponse instead.
     */
    public final MutableLiveData<String> activeFlatId = new MutableLiveData<>();

    /**
     * Occupancy failures get this channel of their own instead of networkResponse; a success posts
     * true to occupancyUpdated.
     */
    public final MutableLiveData<NetworkResponseData> occupancyResponse = new MutableLiveData<>();

    public final MutableLiveData<Boolean> occupancyUpdated = new MutableLiveData<>();

    /**
     * Set by the default branch of MyFlatSettingTask, which reload() triggers.
     */
    public final MutableLiveData<AllFlat> allFlats = new MutableLiveData<>();

    public final MutableLiveData<Boolean> moveInOutDeleted = new MutableLiveData<>();

    public final MutableLiveData<String> moveInOutError = new MutableLiveData<>();

    /**
     * The same object as cardType, so a post through either field reaches the observers of both.
     */
    public final MutableLiveData<String> pendingMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> flagSaved = new MutableLiveData<>();

    public final MutableLiveData<String> initialSubmitData = new MutableLiveData<>();

    public final MutableLiveData<String> initialSubmitError = new MutableLiveData<>();

    /**
     * Posted once per run of MyFlatSettingTask action 0 with the stored flag. That task then
     * resets the flag to false, so only the first read after the flag is set sees true.
     */
    public final MutableLiveData<Boolean> newApartmentAdded = new MutableLiveData<>();

    /**
     * Filled by onHouseholdDataSuccess; a failure posts a BaseResponseModel to householdError
     * instead.
     */
    public final MutableLiveData<HouseholdSettingsModel> householdSettings = new MutableLiveData<>();

    public final MutableLiveData<BaseResponseModel> householdError = new MutableLiveData<>();
    /** The move-out rules' revision that the move-out request sends: the one the rules popup posts as pendingMessage. */
    public final MutableLiveData<String> cardType = pendingMessage;
    /** The application id of the move-out just started. */
    public final MutableLiveData<String> moveInfo = new MutableLiveData<>();

    /**
     * postValue allows a call from any thread. If it is called twice before the main thread runs,
     * observers see only the second id.
     */
    public final void sendMoveInfo(String applicationId) {
        this.moveInfo.postValue(applicationId);
    }

    public MyFlatSettingViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }

    /**
     * Getters typed as LiveData return the field itself but let outside callers only observe it
     * through that type; the getters typed as MutableLiveData expose posting as well.
     */
    public final LiveData<Flat> getFlat() {
        return this.flat;
    }

    public final MutableLiveData<Boolean> getFlagSaved() {
        return this.flagSaved;
    }

    public final LiveData<String> getDeletedFlatId() {
        return this.deletedFlatId;
    }

    public final MutableLiveData<String> getMoveInOutError() {
        return this.moveInOutError;
    }

    public final MutableLiveData<Boolean> getMoveInOutDeleted() {
        return this.moveInOutDeleted;
    }

    public final MutableLiveData<String> getInitialSubmitError() {
        return this.initialSubmitError;
    }

    public final MutableLiveData<String> getInitialSubmitData() {
        return this.initialSubmitData;
    }

    public final LiveData<NetworkResponseData> getNetworkResponse() {
        return this.networkResponse;
    }

    public final MutableLiveData getOccupancyUpdated() {
        return this.occupancyUpdated;
    }

    public final MutableLiveData<List<String>> getFlatNumbers() {
        return this.flatNumbers;
    }

    public final MutableLiveData<Boolean> getRefreshTrigger() {
        return this.refreshTrigger;
    }

    public final LiveData<UserInfoLiveData> getUserInfo() {
        return this.userInfo;
    }

    /**
     * Observers of refreshTrigger receive true. Several requests made before delivery collapse
     * into a single update.
     */
    public final void requestRefresh() {
        this.refreshTrigger.postValue(true);
    }

    /**
     * The user id and active flat are read from the FlatManager's user profile when the executor
     * runs the lambda, not when this method is called. onHouseholdDataSuccess and
     * onHouseholdDataFailure below turn the matching events into householdSettings or
     * householdError.
     */
    public final void loadHouseholdSettings() {
        this.executor.execute(() -> {
            FlatManager manager = FlatManager.instance;
            manager.engine.getHouseholdData(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat());
        });
    }

    /**
     * After the active flat changed on the server, the user info is fetched again.
     */
    public final void reload() {
        // Action 2 falls into the default branch of MyFlatSettingTask, which posts an AllFlat of
        // the active flat and the other flats to allFlats.
        this.executor.post(new MyFlatSettingTask(this, 2));
    }

    public final void startMoveOut() {
        // Hands a RefreshUserInfoTask to the executor; this method posts nothing to the fields of
        // this model itself.
        this.executor.execute(new RefreshUserInfoTask());
    }

    @Subscribe
    public void onUserInfoFailed(IUserInfoFailedEvent iUserInfoFailedEvent) {
        Log.debug("MyFlatSettingViewModel", "onUserInfoFailed");
        this.networkResponse.postValue(new NetworkResponseData(iUserInfoFailedEvent.getMessage()));
    }

    @Subscribe
    public void onUserInfo(IUserInfoEvent iUserInfoEvent) {
        Log.debug("MyFlatSettingViewModel", "onUserInfo: ");
        // true marks this userInfo as coming from a user with access; the no-access handler posts
        // false.
        this.hasAccess.postValue(true);
        UserInfoLiveData userInfoLiveData = new UserInfoLiveData(iUserInfoEvent.getUserProfile(), iUserInfoEvent.getActiveFlat(), iUserInfoEvent.getFlats(), iUserInfoEvent.userInfo());
        // The non-MG flat list is not a constructor argument, so it is set on the object before
        // posting.
        userInfoLiveData.nonMgFlats = iUserInfoEvent.getNoMGFlats();
        this.userInfo.postValue(userInfoLiveData);
    }

    @Subscribe
    public void onUserHasNoAccessEvent(IUserHasNoAccessEvent iUserHasNoAccessEvent) {
        Log.debug("MyFlatSettingViewModel", "onUserHasNoAccessEvent");
        this.hasAccess.postValue(false);
        AppController instance = AppController.getInstance();
        // Unlike onUserInfo, the profile comes from the AppController singleton rather than from
        // the event.
        UserInfoLiveData userInfoLiveData = new UserInfoLiveData(instance.userProfile, iUserHasNoAccessEvent.getActiveFlat(), iUserHasNoAccessEvent.getFlats(), iUserHasNoAccessEvent.getUserInfo());
        userInfoLiveData.nonMgFlats = iUserHasNoAccessEvent.getNoMGFlats();
        this.userInfo.postValue(userInfoLiveData);
    }

    @Subscribe
    public void onDeleteFlatFailed(IDeleteFlatFailureEvent iDeleteFlatFailureEvent) {
        Log.debug("MyFlatSettingViewModel", "onDeleteFlatFailed");
        this.networkResponse.postValue(new NetworkResponseData(iDeleteFlatFailureEvent.getMessage(), false));
    }

    @Subscribe
    public void onDeleteFlatSuccess(IDeleteFlatSuccessEvent iDeleteFlatSuccessEvent) {
        Log.debug("MyFlatSettingViewModel", "onDeleteFlatSuccess");
        this.deletedFlatId.postValue(iDeleteFlatSuccessEvent.getFlatId());
    }

    @Subscribe
    public void onResendOtpFailure(IResendOtpFailure iResendOtpFailure) {
        Log.debug("MyFlatSettingViewModel", "onResendOtpFailure");
        this.networkResponse.postValue(new NetworkResponseData(iResendOtpFailure.getMessage(), false));
    }

    @Subscribe
    public void onResendOtpSuccess(IResendOtpSuccess iResendOtpSuccess) {
        Log.debug("MyFlatSettingViewModel", "onResendOtpSuccess");
        this.resentOtpFlatId.postValue(iResendOtpSuccess.getFlatId());
    }

    @Subscribe
    public void onDeleteNonMgAddress(IDeleteNonMGAddressManagerEvent iDeleteNonMGAddressManagerEvent) {
        if (iDeleteNonMGAddressManagerEvent.isSuccess()) {
            // Success posts an empty string to deletedFlatId rather than a flat id; a failure
            // reports through networkResponse.
            this.deletedFlatId.postValue("");
        } else {
            this.networkResponse.postValue(new NetworkResponseData(iDeleteNonMGAddressManagerEvent.getMessage(), false));
        }
    }

    @Subscribe
    public void onSetActiveFlatFailure(ISetActiveFailureEvent iSetActiveFailureEvent) {
        Log.debug("MyFlatSettingViewModel", "onSetActiveFlatFailure");
        this.networkResponse.postValue(new NetworkResponseData(iSetActiveFailureEvent.getMessage(), false));
    }

    @Subscribe
    public void onSetActiveFlatSuccess(ISetActiveSuccessEvent iSetActiveSuccessEvent) {
        Log.debug("MyFlatSettingViewModel", "onSetActiveFlatSuccess");
        this.activeFlatId.postValue(iSetActiveSuccessEvent.getFlatId());
    }

    @Subscribe
    public void onOccupancyUpdateFailure(IOccupancyStatusFailure iOccupancyStatusFailure) {
        Log.debug("MyFlatSettingViewModel", "onOccupancyUpdateFailure");
        this.occupancyResponse.postValue(new NetworkResponseData(iOccupancyStatusFailure.getMessage(), false));
    }

    @Subscribe
    public void onOccupancyUpdateSuccess(IOccupancyStatusChangeSuccess iOccupancyStatusChangeSuccess) {
        Log.debug("MyFlatSettingViewModel", "onOccupancyUpdateSuccess");
        this.occupancyUpdated.postValue(true);
    }

    @Subscribe
    public void onDeleteMoveInOutSuccess(IDeleteMoveInOutSuccessManagerEvent iDeleteMoveInOutSuccessManagerEvent) {
        Log.debug("MyFlatSettingViewModel", "onDeleteMoveInOutSuccess");
        // Always posts true; a failure goes to moveInOutError as a plain string.
        this.moveInOutDeleted.postValue(true);
    }

    @Subscribe
    public void onDeleteMoveInOutFailure(IDeleteMoveInOutFailureManagerEvent iDeleteMoveInOutFailureManagerEvent) {
        Log.debug("MyFlatSettingViewModel", "onDeleteMoveInOutFailure");
        // The failure carries only the message string, unlike the networkResponse failures, which
        // wrap it in NetworkResponseData.
        this.moveInOutError.postValue(iDeleteMoveInOutFailureManagerEvent.getMessage());
    }

    @Subscribe
    public void onInitialSubmitSuccess(IInitialSubmitSuccessManagerEvent iInitialSubmitSuccessManagerEvent) {
        Log.debug("MyFlatSettingViewModel", "onInitialSubmitSuccess");
        // Posts the event's data string unchanged; the failure handler below posts the message to
        // initialSubmitError.
        this.initialSubmitData.postValue(iInitialSubmitSuccessManagerEvent.getData());
    }

    @Subscribe
    public void onInitialSubmitFailure(IInitialSubmitFailureManagerEvent iInitialSubmitFailureManagerEvent) {
        Log.debug("MyFlatSettingViewModel", "onInitialSubmitFailure");
        this.initialSubmitError.postValue(iInitialSubmitFailureManagerEvent.getMessage());
    }

    @Subscribe
    public void onHouseholdDataSuccess(IHouseholdDataSettingsManagerSuccess iHouseholdDataSettingsManagerSuccess) {
        Log.debug("MyFlatSettingViewModel", "onHouseholdDataSuccess");
        this.householdSettings.postValue(iHouseholdDataSettingsManagerSuccess.getData());
    }

    @Subscribe
    public void onHouseholdDataFailure(IHouseholdDataSettingsManagerFailure iHouseholdDataSettingsManagerFailure) {
        Log.debug("MyFlatSettingViewModel", "onInitialSubmitFailure");
        // Keeps the event's es value and its message together in one BaseResponseModel.
        this.householdError.postValue(new BaseResponseModel(iHouseholdDataSettingsManagerFailure.getEs(), iHouseholdDataSettingsManagerFailure.getMessage()));
    }
}
