/*
 * Drives a daily-help profile edit that is guarded by OTP and passcode checks. updateProfile and
 * authenticatePasscode only queue calls on the business executor. The subscribed handlers then
 * route each success response or failure message into the LiveData pair for that check.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class DailyHelpEditProfileViewModel extends BaseViewModel {

    /**
     * Filled by the OTP success handler, not by a profile-edit event. Its error partner is
     * editProfileError.
     */
    public final MutableLiveData<EditProfileAuthResponse> editProfileResponse = new MutableLiveData<>();
    public final MutableLiveData<String> editProfileError = new MutableLiveData<>();

    /**
     * Passcode results use this separate pair, so a screen can watch both checks without mixing
     * them.
     */
    public final MutableLiveData<EditProfileAuthResponse> passcodeResponse = new MutableLiveData<>();
    public final MutableLiveData<String> passcodeError = new MutableLiveData<>();

    /**
     * Creates the view model.
     * @param eventbus to get/post events
     * @param executor thread executor
     */
    public DailyHelpEditProfileViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void passCodeFailureEvent(IAuthPasscodeManagerFailureEvent event) {
        passcodeError.postValue(event.getMessage());
    }

    @Subscribe
    public void passCodeSuccessEvent(IAuthPasscodeManagerSuccessEvent event) {
        passcodeResponse.postValue(event.getResponse());
    }

    @Subscribe
    public void otpSuccessEvent(IAuthOtpManagerSuccessEvent event) {
        editProfileResponse.postValue(event.getResponse());
    }

    @Subscribe
    public void otpFailureEvent(IAuthOtpManagerFailureEvent event) {
        editProfileError.postValue(event.getMessage());
    }

    public final void updateProfile(String dailyHelpId, String name, String serviceType, String mobileNumber, String address, String img) {
        // Passes every field unchanged to setDailyHelpAddress; nothing is checked or trimmed here.
        executor.execute(() -> HelpServicesManager.instance.setDailyHelpAddress(dailyHelpId, name, serviceType, mobileNumber, address, img));
    }

    public final void authenticatePasscode(String dailyHelpId, String countryCode, String mobileNumber, String passcode) {
        executor.execute(() -> {
            HelpServicesManager manager = HelpServicesManager.instance;
            // User id and active flat are taken from the manager's profile when the task runs.
            // They are sent with the caller's country code, mobile number and passcode.
            manager.networkManager.verifyPasscodeFreeSlots2(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), dailyHelpId, countryCode, mobileNumber, passcode);
        });
    }
}
