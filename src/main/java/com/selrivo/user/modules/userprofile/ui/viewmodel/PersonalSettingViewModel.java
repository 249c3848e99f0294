/*
 * Queues work on the BusinessExecutor for the flat, profile, OTP, smart-access and file-upload
 * managers, and turns the events its @Subscribe handlers receive into LiveData values. Callers
 * watch LiveData instead of return values: editInfoResult and editInfo for profile edits,
 * submitOtpResult and resendOtpResult for the OTP steps, and imageUploadResult for both
 * file-upload and user-image outcomes. updateProfileInDb is the only method that posts to the bus
 * directly, and onUserProfileUpdated in this same class subscribes to that event type.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.interfaces.platform.IBleTransErrorEvent;
import com.selrivo.user.common.factory.ManagerFactory;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.dashboard.manager.DashboardManager;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent;
import com.selrivo.user.modules.fileupload.manager.FileUploadManager;
import com.selrivo.user.modules.fileupload.model.UploadType;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpFailure;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpSuccess;
import com.selrivo.user.modules.userprofile.events.manager.ISubmitOtpFailure;
import com.selrivo.user.modules.userprofile.events.manager.ISubmitOtpSuccess;
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadFailure;
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadSuccess;
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.SMSReceiver;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class PersonalSettingViewModel extends BaseViewModel {

    public final MutableLiveData<Flat> flat;
    public final MutableLiveData<NetworkResponseData> imageUploadResult;
    public final MutableLiveData<UserProfile> userProfile;
    public final MutableLiveData<NetworkResponseData> editInfoResult;
    public final MutableLiveData<EditInfo> editInfo;
    public final MutableLiveData<String> bleErrorMessage;
    public final MutableLiveData<NetworkResponseData> submitOtpResult;
    public final MutableLiveData<NetworkResponseData> resendOtpResult;
    public final MutableLiveData<String> smsMessage;
    /**
     * editInfoResult is made by SharedHelpers.newLiveData; the others use the plain constructor,
     * so they start without a value.
     */
    public PersonalSettingViewModel(EventbusImpl evenbus, BusinessExecutor impl) {
        super(evenbus, impl);
        flat = new MutableLiveData<>();
        imageUploadResult = new MutableLiveData<>();
        userProfile = new MutableLiveData<>();
        editInfoResult = SharedHelpers.newLiveData();
        editInfo = new MutableLiveData<>();
        bleErrorMessage = new MutableLiveData<>();
        submitOtpResult = new MutableLiveData<>();
        resendOtpResult = new MutableLiveData<>();
        smsMessage = new MutableLiveData<>();
    }
    /**
     * Reads FlatManager.activeFlat on the executor and posts it as it is, so observers receive
     * null whenever activeFlat is null.
     */
    public void refreshFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FlatManager flatManager = FlatManager.instance;
                Flat flat = flatManager.activeFlat;
                // The qualified name is needed because the local variable flat shadows the
                // LiveData field; the bare name here would mean the local Flat.
                PersonalSettingViewModel.this.flat.postValue(flat);
            }
        });
    }

    /** Stores the changed profile: AppController saves it and hands it to the managers. */
    public void updateProfileInDb(final UserProfile profile) {
        // Posts an anonymous event that returns the given profile. When this object is registered
        // on the same bus, its own onUserProfileUpdated receives the event and republishes the
        // profile to userProfile.
        eventBus.post(new IUserProfileUpdatedEvent() {
            @Override
            public UserProfile getUserProfile() {
                return profile;
            }
        });
    }

    /**
     * Sets the active flat's lockUserProfile to "1" and stores it through dbController. With no
     * active flat, nothing is changed or stored.
     */
    public void lockUserProfile() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FlatManager flatManager = FlatManager.instance;
                Flat flat = flatManager.activeFlat;
                if(flat != null) {
                    flat.setLockUserProfile("1");
                    flatManager.dbController.storeActiveFlat(flatManager.activeFlat);
                }
            }
        });
    }

    private void refreshUserInfo() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserProfileManager.instance.refreshUserInfo();
            }
        });
    }


    /**
     * Wraps the single URI in a new list for prepareFiles, with the HOUSEHOLD document and upload
     * types and the two entity names. onFileUploadFailure and onFileUploadSuccess are the handlers
     * here for file-upload manager events.
     */
    public void uploadHouseholdDocument(Uri uri, String entityName, String entityDisplayName) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<Uri> uriList = new ArrayList<>();
                uriList.add(uri);
                FileUploadManager fileUploadManager = ManagerFactory.getFileUploadManager();
                fileUploadManager.prepareFiles(SelriVoConstant.DocumentType.HOUSEHOLD, UploadType.HOUSEHOLD, entityName, entityDisplayName, uriList);
            }
        });
    }
    /**
     * Runs through executeBackground rather than execute. A null or already missing file is
     * skipped, and observers are told nothing either way.
     */
    public void deleteTempFile(File file) {
        executor.executeBackground(new Runnable() {
            @Override
            public void run() {
                Log.debug("PersonalEditViewModel", "deleteTempFile");

                if(file != null && file.exists()) {
                    Log.debug("PersonalEditViewModel", "deleteTempFile: " + file.getAbsolutePath());
                    file.delete();
                }
            }
        });
    }

    /**
     * Sends the JSON to engine.editInfo; editInfoResult and editInfo are filled only by the
     * edit-info handlers below.
     */
    public void updateProfile(final JsonObject jsonObject) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserProfileManager.instance.engine.editInfo(jsonObject);
            }
        });
    }

    /**
     * Hands the status to DashboardManager on the executor. No LiveData in this class is written
     * by the call itself, while BLE error events land in bleErrorMessage.
     */
    public void updateSmartAccess(SmartAccessStatus smartAccessStatus) {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                DashboardManager.instance.enableSmartAccess(smartAccessStatus);
            }
        });
    }

    /**
     * Calls engine.resendOtpProfileEdit with the JSON; resendOtpResult is written by the
     * IResendOtp handlers below.
     */
    public void updateUserInfo(final JsonObject jsonObject) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserProfileManager.instance.engine.resendOtpProfileEdit(jsonObject);
            }
        });
    }
    /**
     * Passes the seven strings to engine.submitOtp in the order they arrive, so callers must keep
     * that positional order. submitOtpResult is written by the ISubmitOtp handlers.
     */
    public void editUserInfo(final String userInfo, final String bookedBy,final String bookedon,final String date,final String activity,final String userName,final String mobileNo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserProfileManager.instance.engine.submitOtp(userInfo,bookedBy,bookedon,date,activity,userName,mobileNo);
            }
        });
    }


    @Subscribe
    public void onEditInfoError(final IEditInfoFailureEvent data) {
        Log.debug("PersonalEditViewModel", "onEditInfoError");
        editInfoResult.postValue(new NetworkResponseData(data.getMessage(), false));
    }

    @Subscribe
    public void onEditInfoSuccess(final IEditInfoSuccessEvent data) {
        Log.debug("PersonalEditViewModel", "onEditInfoSuccess");
        JsonObject paramJson = data.getParamJson();
        data.getName();
        data.getEmail();
        data.getMobile();
        editInfo.postValue(new EditInfo(paramJson));
    }

    /**
     * Passes null, false and imageUploadResult to SharedHelpers. This is the same LiveData the
     * user-image handlers write, so one observer sees both kinds of upload outcome.
     */
    @Subscribe
    public void onFileUploadFailure(IFileUploadFailureManagerEvent data) {
        Log.debug("PersonalEditViewModel", "onFileUploadFailure: ");
        SharedHelpers.postNetworkResponse(null, false, imageUploadResult);
    }
    /**
     * Hands the event to a FileUploadSuccessTask run on the executor, so the follow-up work runs
     * there and not inside this handler.
     */
    @Subscribe
    public void onFileUploadSuccess(IFileUploadSuccessManagerEvent data) {
        Log.debug("PersonalEditViewModel", "onFileUploadSuccess: ");
        FileUploadSuccessTask task = new FileUploadSuccessTask(data, 0);
        executor.execute(task);
    }
    @Subscribe
    public void onReceivedSMS(SMSReceiver.IPassRetrievedSms data) {
        Log.debug("PersonalEditViewModel", "onReceivedSMS");
        smsMessage.postValue(data.getMessage());
    }
    @Subscribe
    public void onResendOtpFailure(IResendOtpFailure data) {
        Log.debug("PersonalEditViewModel", "onResendOtpFailure");
        resendOtpResult.postValue(new NetworkResponseData(data.getMessage(), false));
    }

    @Subscribe
    public void onResendOtpSuccess(IResendOtpSuccess data) {
        Log.debug("PersonalEditViewModel", "onResendOtpSuccess");
        SharedHelpers.postNetworkResponse(null, true, resendOtpResult);
    }
    /**
     * Unlike the other handlers, this one logs nothing and posts the raw message text.
     */
    @Subscribe
    public void onSmartBleErrorEvent(IBleTransErrorEvent event) {
        String errorMsg = event.getMessage();
        bleErrorMessage.postValue(errorMsg);
    }
    @Subscribe
    public void onSubmitOtpFailure(ISubmitOtpFailure data) {
        Log.debug("PersonalEditViewModel", "onSubmitOtpFailure");
        submitOtpResult.postValue(new NetworkResponseData(data.getMessage(), false));
    }

    /**
     * A success carries no message: SharedHelpers gets null, true and submitOtpResult. A failure
     * posts the event's message with false.
     */
    @Subscribe
    public void onSubmitOtpSuccess(ISubmitOtpSuccess data) {
        Log.debug("PersonalEditViewModel", "onSubmitOtpSuccess");
        SharedHelpers.postNetworkResponse(null, true, submitOtpResult);
    }
    /**
     * A user-image failure keeps the event's message, while onFileUploadFailure sends no message
     * to the same imageUploadResult.
     */
    @Subscribe
    public void onUserImageFailed(final IUserImageUploadFailure data) {
        Log.debug("PersonalEditViewModel", "onUserImageFailed");
        NetworkResponseData networkResponseData = new NetworkResponseData(data.getMessage(), false);
        imageUploadResult.postValue(networkResponseData);
    }
    @Subscribe
    public void onUserImageUpdated(final IUserImageUploadSuccess data) {
        Log.debug("PersonalEditViewModel", "onUserImageUpdated");
        SharedHelpers.postNetworkResponse(null, true, imageUploadResult);
    }
    /**
     * Also receives the event posted by updateProfileInDb when this object is registered, so
     * userProfile follows each profile this class sends out.
     */
    @Subscribe
    public void onUserProfileUpdated(final IUserProfileUpdatedEvent data) {
        Log.debug("PersonalEditViewModel", "onUserProfileUpdated");
        userProfile.postValue(data.getUserProfile());
    }
}
