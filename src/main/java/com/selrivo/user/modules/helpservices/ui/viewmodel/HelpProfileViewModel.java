/*
 * View model for a daily help's profile screen. Each request method queues a Runnable on the
 * executor. The Runnable reads the current user from HelpServicesManager.INSTANCE and calls its
 * engine, or calls the manager or FlatManager directly, and returns nothing to the caller. Results
 * come back as event-bus events. Each @Subscribe handler copies the event's payload or message
 * into the MutableLiveData field that matches it, and the screen observes those fields. Success
 * and failure mostly go to separate fields. The exceptions are hireResult, which carries both with
 * a flag, and reviewScreenState, which tracks whether a report is in flight.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.helpservices.engine.HelpServicesEngine;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.ReportRequest;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.helpservices.ui.review.DailyHelpReviewScreenState;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class HelpProfileViewModel extends BaseViewModel {

    /**
     * Set only by onGetHelpProfileManagerSuccess, so the passport lookup and getDailyHelpProfile
     * share this field, and an observer cannot tell which request filled it.
     */
    public final MutableLiveData<HelpProfilePojo> helpProfile = new MutableLiveData<>();
    public final MutableLiveData<String> helpProfileError = new MutableLiveData<>();

    /**
     * Holds both outcomes of a hire: success is built by SharedHelpers with a null message and
     * true, failure as the event's message with false, so observers must read the flag rather than
     * assume success.
     */
    public final MutableLiveData<NetworkResponseData> hireResult = new MutableLiveData<>();
    /**
     * Receives the help returned after a notification status change; the matching error goes to
     * notificationStatusError, not helpProfileError.
     */
    public final MutableLiveData<Dhelp> dailyHelp = new MutableLiveData<>();

    public final MutableLiveData<String> notificationStatusError = new MutableLiveData<>();
    /**
     * Filled only by loadActiveFlat, from FlatManager's current active flat.
     */
    public final MutableLiveData<Flat> activeFlat = new MutableLiveData<>();
    /**
     * The OTP and passcode pairs each split one request's outcome into a response field and an
     * error-message field.
     */
    public final MutableLiveData<EditProfileAuthResponse> otpResponse = new MutableLiveData<>();
    public final MutableLiveData<String> otpError = new MutableLiveData<>();
    public final MutableLiveData<EditProfileAuthResponse> passcodeResponse = new MutableLiveData<>();
    public final MutableLiveData<String> passcodeError = new MutableLiveData<>();
    public final MutableLiveData<BaseResponseModel> updateNumberSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> updateNumberFailure = new MutableLiveData<>();
    public final MutableLiveData<BaseResponseModel> numberCorrectSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> numberCorrectFailure = new MutableLiveData<>();
    public final MutableLiveData<BaseResponseModel> timeSlotsSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> timeSlotsFailure = new MutableLiveData<>();
    public final MutableLiveData<String> reportReviewSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> reportReviewFailure = new MutableLiveData<>();
    /**
     * Starts at false, so an observer reads "not busy" before any report is sent; reportReview
     * sets it true and both report handlers set it back to false.
     */
    public final MutableLiveData<DailyHelpReviewScreenState> reviewScreenState = new MutableLiveData<>(new DailyHelpReviewScreenState(false));

    /**
     * The bus and executor go to BaseViewModel; every request method below queues its work on that
     * inherited executor.
     */
    public HelpProfileViewModel(EventbusImpl eventBus, BusinessExecutor businessExecutor) {
        super(eventBus, businessExecutor);
        // live data that is created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>(1);
    }

    @Subscribe
    public void onGetHelpProfileManagerSuccess(IGetHelpProfileManagerSuccessEvent getHelpProfileManagerSuccessEvent) {
        Log.debug("HelpProfileViewModel", "onGetHelpProfileManagerSuccess");
        helpProfile.postValue(getHelpProfileManagerSuccessEvent.getHelpProfile());
    }

    /**
     * OnFailure
     */
    @Subscribe

    public void onGetHelpProfileManagerFailure(IGetHelpProfileManagerFailureEvent failureEvent) {
        Log.debug("HelpProfileViewModel", "onGetHelpProfileManagerFailure");
        helpProfileError.postValue(failureEvent.getMessage());
    }

    /**
     * OnSuccess
     */
    @Subscribe
    public void onhireDailyHelpManagerSuccess(IHireDailyHelpManagerSuccessEvent hireDailyHelpManagerSuccessEvent) {
        Log.debug("HelpProfileViewModel", "onhireDailyHelpManagerSuccess");
        // The success event's content is not read; only the fact of success reaches hireResult.
        SharedHelpers.postNetworkResponse(null, true, hireResult);
    }

    /**
     * OnFailure
     */
    @Subscribe

    public void onhireDailyHelpManagerFailure(IHireDailyHelpManagerFailureEvent hireDailyHelpManagerFailureEvent) {
        Log.debug("HelpProfileViewModel", "onhireDailyHelpManagerFailure");
        // Built directly here, unlike the success path, with the failure message and false.
        hireResult.postValue(new NetworkResponseData(hireDailyHelpManagerFailureEvent.getMessage(), false));
    }

    /**
     * OnSuccess
     */
    @Subscribe
    public void onsetDailyHelpsNotificationStatusManagerSuccess(ISetDailyHelpNotificationStatusManagerSuccessEvent setDailyHelpsNotificationStatusManagerSuccessEvent) {
        Log.debug("HelpProfileViewModel", "onsetDailyHelpsNotificationStatusManagerSuccess");
        // The updated help comes from the event's dhelp() accessor, not from a re-fetch.
        dailyHelp.postValue(setDailyHelpsNotificationStatusManagerSuccessEvent.dhelp());
    }

    /**
     * OnFailure
     */
    @Subscribe

    public void onsetDailyHelpsNotificationStatusManagerFailure(ISetDailyHelpNotificationStatusManagerFailureEvent setDailyHelpsNotificationStatusManagerFailureEvent) {
        Log.debug("HelpProfileViewModel", "onsetDailyHelpsNotificationStatusManagerFailure");
        notificationStatusError.postValue(setDailyHelpsNotificationStatusManagerFailureEvent.getMessage());
    }

    @Subscribe
    public void otpSuccessEvent(IAuthOtpManagerSuccessEvent event) {
        otpResponse.postValue(event.getResponse());
    }

    @Subscribe
    public void otpFailureEvent(IAuthOtpManagerFailureEvent event) {
        otpError.postValue(event.getMessage());
    }

    @Subscribe
    public void passCodeSuccessEvent(IAuthPasscodeManagerSuccessEvent event) {
        passcodeResponse.postValue(event.getResponse());
    }

    @Subscribe
    public void passCodeFailureEvent(IAuthPasscodeManagerFailureEvent event) {
        passcodeError.postValue(event.getMessage());
    }

    @Subscribe
    public void onNumberSuccessEvent(IUpdateNumberSuccessManagerEvent iUpdateNumberSuccessEvent) {
        // The number, number-check and time-slot handlers each post the event's
        // getBaseResponseModel value unchanged into their own success or failure field.
        updateNumberSuccess.postValue(iUpdateNumberSuccessEvent.getBaseResponseModel());
    }

    @Subscribe
    public void onNumberFailureEvent(IUpdateNumberFailureManagerEvent iUpdateNumberFailureEvent) {
        updateNumberFailure.postValue(iUpdateNumberFailureEvent.getBaseResponseModel());
    }

    @Subscribe
    public void onNumberIsCorrectSuccessEvent(INumberIsCorrectSuccessManagerEvent iNumberIsCorrectSuccessManagerEvent) {
        numberCorrectSuccess.postValue(iNumberIsCorrectSuccessManagerEvent.getBaseResponseModel());
    }

    @Subscribe
    public void onNumberIsCorrectFailureEvent(INumberIsCorrectFailureManagerEvent iNumberIsCorrectFailureManagerEvent) {
        numberCorrectFailure.postValue(iNumberIsCorrectFailureManagerEvent.getBaseResponseModel());
    }

    @Subscribe
    public void onUpdateTimeSlotsSuccessEvent(IUpdateTimeSlotManagerSuccessEvent iUpdateTimeSlotSuccessEvent) {
        timeSlotsSuccess.postValue(iUpdateTimeSlotSuccessEvent.getBaseResponseModel());
    }

    @Subscribe
    public void onUpdateTimeSlotsFailureEvent(IUpdateTimeSlotManagerFailureEvent iUpdateTimeSlotFailureEvent) {
        timeSlotsFailure.postValue(iUpdateTimeSlotFailureEvent.getBaseResponseModel());
    }

    /**
     * OnSuccess
     */
    @Subscribe
    public void onReportReviewSuccess(IReportReviewManagerSuccessEvent reportReviewManagerSuccessEvent) {
        // The message is posted before the busy flag is cleared; both are separate LiveData, so
        // observers of each see their own value.
        reportReviewSuccess.postValue(reportReviewManagerSuccessEvent.getMessage());
        reviewScreenState.postValue(new DailyHelpReviewScreenState(false));
    }

    /**
     * OnFailure
     */
    @Subscribe
    public void onReportReviewFailure(IReportReviewManagerFailureEvent reportReviewManagerFailureEvent) {
        reportReviewFailure.postValue(reportReviewManagerFailureEvent.getMessage());
        // Cleared on failure as well, so the review screen leaves its busy state whichever way the
        // report ends.
        reviewScreenState.postValue(new DailyHelpReviewScreenState(false));
    }

    /**
     * Returns the same object as the public field; the getHelpProfile(String) overload below
     * starts a fetch instead.
     */
    public final MutableLiveData<HelpProfilePojo> getHelpProfile() {
        return helpProfile;
    }

    public final MutableLiveData<String> getHelpProfileError() {
        return helpProfileError;
    }

    /**
     * The non-passport profile (dailyhelp/detail); it lands in helpProfile or helpProfileError.
     */
    public final void getDailyHelpProfile(String dailyHelpId) {
        // Unlike the other requests, this one queues a DispatchRunnable holding the id and a fixed
        // code instead of an inline Runnable.
        executor.execute(new DispatchRunnable(dailyHelpId, 18));
    }

    /**
     * Checks the help's passcode for a mobile or free-slot change; the answer lands in
     * passcodeResponse or passcodeError.
     */
    public final void verifyPasscode(final String dailyHelpId, final String passcode, final String actionType, final String freeSlots) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                // The user id and active flat are read when the task runs, not when verifyPasscode
                // is called, so a flat change in between is picked up.
                manager.engine.verifyPasscodeFreeSlots2(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), dailyHelpId, passcode, actionType, freeSlots);
            }
        };
        executor.execute(fetchData);
    }

    public final void loadActiveFlat() {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                // Read on the executor thread; the value posted is whatever FlatManager holds at
                // that moment, possibly null.
                Flat flat = FlatManager.INSTANCE.activeFlat;
                activeFlat.postValue(flat);
                Log.debug("HelpProfileViewModel", "Active flat Data : " + activeFlat.toString());
            }
        };
        executor.execute(fetchData);
    }

    public final void getHelpProfile(final String passport) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                Log.debug("HelpServicesManager", "getHelpProfileFromPassport");
                // Looks the profile up by passport rather than by help id; the result arrives
                // through the same events as getDailyHelpProfile.
                manager.engine.getHelpProfileFromPassport(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), passport);
            }
        };
        executor.execute(fetchData);

    }

    public final void hireDailyHelp(final String date, final String dailyHelpId) {
        // Logged on the caller's thread, before the task is queued.
        Log.debug("HelpProfileViewModel", "hireDailyHelp()");
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                // The date comes from the caller; the literal "dhelpid" names the field the help
                // id is sent under.
                HelpServicesManager.INSTANCE.hireDailyHelp(date, dailyHelpId, "dhelpid");
            }
        };
        executor.execute(fetchData);
    }

    public final void setNotificationStatus(final String status, final String dHelpId) {
        Log.debug("HelpProfileViewModel", "setDailyHelpsNotificationStatus");
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                // Unlike the other engine calls, this one passes the whole userProfile rather than
                // its id and flat, with the fixed "notification" literal first and null last.
                manager.engine.setDailyHelpsNotificationStatus("notification", status, dHelpId, manager.userProfile, null);
            }
        };
        executor.execute(fetchData);
    }

    public final void requestOtp(final String mobNumber, String countryCode) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                // Sends the number and country code with the current user and flat; the answer
                // returns as an OTP event into otpResponse or otpError.
                manager.engine.sendContactOtp(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), mobNumber, countryCode);
            }
        };
        executor.execute(fetchData);
    }

    public final void updateDailyHelpDetails(String first, String second, String third, String fourth, String fifth, String sixth) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                // The six values are forwarded unchanged and in order; this class does no checking
                // of them.
                HelpServicesManager.INSTANCE.setDailyHelpAddress(first, second, third, fourth, fifth, sixth);

            }
        };
        executor.execute(fetchData);
    }

    public final void checkNumberIsCorrect(final String mobNumber, final String type) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                // Passes the number and type through with the current user and flat.
                manager.engine.updateMobileStatus(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), mobNumber, type);
            }
        };
        executor.execute(fetchData);
    }

    public final void updateTimeSlots(String first, String second, String third, String fourth) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                // first is the help's id and second its free slots; third and fourth are not sent.
                manager.engine.updateFreeSlots(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), first, second);
            }
        };
        executor.execute(fetchData);
    }

    public final void trackScreenVisit(String key) {
        Runnable fetchData = new Runnable() {
            @Override
            public void run() {
                // the visited screen key is fixed; the parameter is not used
                UserProfileManager.INSTANCE.updateProfile("SCREEN_DHELPSCREENVISITED", null);
            }
        };
        executor.execute(fetchData);
    }

    /**
     * add report and review data to dailyhelp
     */
    public final void reportReview(final String requestBody, final String vid) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Posted inside the task, so the busy state turns true when the task starts to
                // run, not at the moment reportReview is called.
                reviewScreenState.postValue(new DailyHelpReviewScreenState(true));
                HelpServicesManager manager = HelpServicesManager.INSTANCE;
                HelpServicesEngine engine = manager.engine;
                // Role is "A" only when getIsAdmin() is 1 and "U" for any other value, e.g. 0
                // gives "U". vid fills two slots and "DHR" two more. The user id is also parsed to
                // an int, e.g. "42" gives 42; a non-numeric id throws NumberFormatException before
                // engine.reportReview is reached.
                ReportRequest request = new ReportRequest(manager.userProfile.getUserid(),
                        manager.userProfile.getIsAdmin() == 1 ? "A" : "U", vid, "DHR", "DHR", vid, requestBody,
                        Integer.parseInt(manager.userProfile.getUserid()), manager.userProfile.getActiveFlat());
                engine.reportReview(request);
            }
        };
        executor.execute(task);
    }
}
