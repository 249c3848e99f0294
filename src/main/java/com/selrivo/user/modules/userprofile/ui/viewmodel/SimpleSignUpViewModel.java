/*
 * Sends the sign-up steps (an OTP request, an OTP resend and the full sign-up) to
 * UserProfileManager's engine on the business executor, and turns event-bus outcomes into LiveData
 * values for the screen. The public action methods only queue work and return nothing. The
 * LiveData fields change only in the @Subscribe handlers, apart from viewEffect, which takeAction
 * sets directly. Each success and failure pair writes to the same field, so an observer reads one
 * value per outcome. A successful simple sign-up also posts signUpInfo and then queues a further
 * task on the same executor.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.ContentWrapper;
import com.selrivo.user.common.extensions.ViewEffect;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.SingleLiveEvent;
import com.selrivo.user.modules.testnotification.ui.viewmodel.SwitchTaskRunnable;
import com.selrivo.user.modules.userprofile.entity.SignUpReq;
import com.selrivo.user.modules.userprofile.entity.SignUpResponse;
import com.selrivo.user.modules.userprofile.events.manager.IRequestOtpFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IRequestOtpSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpFailure;
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpSuccess;
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.SMSReceiver;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class SimpleSignUpViewModel extends BaseViewModel {
    /**
     * Holds instances of mutable live data.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<SignUpInfoData> signUpInfo = new MutableLiveData<>();
    public final MutableLiveData<SignupOtpData> signupOtp = new MutableLiveData<>();
    /**
     * The request-OTP handlers post NetworkResponseData(message, false) here on failure and
     * NetworkResponseData(null, true) on success; resendOtpResult follows the same convention for
     * the resend events.
     */
    public final SingleLiveEvent requestOtpResult = new SingleLiveEvent();
    public final SingleLiveEvent resendOtpResult = new SingleLiveEvent();
    public final MutableLiveData<UserSignUpData> userSignUpData = new MutableLiveData<>();
    public final MutableLiveData<ContentWrapper<ViewEffect>> viewEffect = new MutableLiveData<>();
    public final MutableLiveData<SignUpResponse> signUpResponse = new MutableLiveData<>();
    /**
     * Receives the full text carried by the SMS event, unparsed.
     */
    public final MutableLiveData<String> smsOtp = new MutableLiveData<>();

    public SimpleSignUpViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    /**
     * signUpWithDetails.
     *
     * @param userNumber     userNumber.
     * @param informationTwo informationTwo.
     * @param email          email.
     */
    public final void signUpWithDetails(String userNumber, String informationTwo, String email) {
        // No password is collected on this path, so requestOtp always receives null as its fourth
        // argument.
        String password = null;
        // The arguments are captured by the lambda and the engine call runs on the business
        // executor, so the caller returns at once and learns the result only through the event
        // handlers below.
        executor.execute(() -> UserProfileManager.instance.engine.requestOtp(userNumber, informationTwo, email, password));
    }

    /**
     * Hands a one-off UI action (such as going back to edit the number) to the screen.
     */
    public final void takeAction(ViewEffect effect) {
        // Unlike the handlers, this uses setValue, which must be called on the main thread and
        // updates observers synchronously instead of being queued.
        viewEffect.setValue(new ContentWrapper<>(effect));
    }

    /**
     * Request otp action.
     */
    public final void requestOtp(String mobileNumber, String email) {
        // Forwards the same number and email to the engine's resendOtp, off the calling thread.
        executor.execute(() -> UserProfileManager.instance.engine.resendOtp(mobileNumber, email));
    }

    /**
     * Sign up.
     */
    public final void signUp(SignUpReq req) {
        executor.execute(() -> {
            // The push token is read when the task runs, not when signUp is called.
            UserProfileManager userProfileManager = UserProfileManager.instance;
            userProfileManager.engine.signUp(req, userProfileManager.appConfig.getGcmToken());
        });
    }

    /**
     * onReceivedSMS
     */
    @Subscribe
    public void onReceivedSMS(SMSReceiver.IPassRetrievedSms event) {
        Log.debug("SimpleSignUpViewModel", "onReceivedSMS");
        // The handlers use postValue, which may be called from any thread, because with the
        // default @Subscribe mode they run on whichever thread posted the event. If two posts land
        // before the main thread runs, observers see only the last.
        smsOtp.postValue(event.getMessage());
    }

    /**
     * onRequestOtpFailure
     */
    @Subscribe
    public void onRequestOtpFailure(IRequestOtpFailureEvent event) {
        Log.debug("SimpleSignUpViewModel", "onRequestOtpFailure");
        // The failure keeps the event's message with false; the matching success handler posts a
        // null message with true.
        this.requestOtpResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * onRequestOtpSuccess
     */
    @Subscribe
    public void onRequestOtpSuccess(IRequestOtpSuccessEvent event) {
        Log.debug("SimpleSignUpViewModel", "onRequestOtpSuccess");
        this.requestOtpResult.postValue(new NetworkResponseData(null, true));
    }

    /**
     * onResendOtpFailure
     */
    @Subscribe
    public void onResendOtpFailure(IResendOtpFailure event) {
        Log.debug("SimpleSignUpViewModel", "onResendOtpFailure");
        this.resendOtpResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * onResendOtpSuccess
     */
    @Subscribe
    public void onResendOtpSuccess(IResendOtpSuccess event) {
        Log.debug("SimpleSignUpViewModel", "onResendOtpSuccess");
        this.resendOtpResult.postValue(new NetworkResponseData(null, true));
    }

    /**
     * onSignUpFailure
     */
    @Subscribe
    public void onSignUpFailure(ISignUpManagerFailureEvent event) {
        Log.debug("SimpleSignUpViewModel", "onSignUpFailure");
        // Both sign-up failure handlers write to errorMessage, so an observer sees the same field
        // for either flow.
        this.errorMessage.postValue(event.getMessage());
    }

    /**
     * onSignUpSuccess
     */
    @Subscribe
    public void onSignUpSuccess(ISignUpManagerSuccessEvent event) {
        Log.debug("SimpleSignUpViewModel", "onSignUpSuccess");
        // Passes the response object from the event straight through, without inspecting it.
        this.signUpResponse.postValue(event.getSignUpResponse());
    }

    /**
     * onSimpleSignUpManagerFailure
     */
    @Subscribe
    public void onSimpleSignUpManagerFailure(ISimpleSignUpManagerFailureEvent event) {
        Log.debug("SimpleSignUpViewModel", "onSimpleSignUpManagerFailure");
        this.errorMessage.postValue(event.getMessage());
    }

    /**
     * onSimpleSignUpManagerSuccess
     */
    @Subscribe
    public void onSimpleSignUpManagerSuccess(ISimpleSignUpManagerSuccessEvent event) {
        Log.debug("SimpleSignUpViewModel", "onSimpleSignUpManagerSuccess");
        // Both branches of the check against 7 do the same work: call getName() on the event's
        // profile and post a new SignUpInfoData built with no arguments. A null profile would
        // therefore throw before anything is posted.
        int phoneNumberValidationType = AppController.getInstance().appConfig.getSignUpStatus();
        if (phoneNumberValidationType == 7) {
            event.getUserProfile().getName();
            this.signUpInfo.postValue(new SignUpInfoData());
        } else {
            event.getUserProfile().getName();
            this.signUpInfo.postValue(new SignUpInfoData());
        }

        // The SwitchTaskRunnable is built with 1 and queued only after signUpInfo has been posted,
        // but it runs asynchronously, so it may finish before or after observers receive that
        // value.
        SwitchTaskRunnable task = new SwitchTaskRunnable(1);

        executor.execute(task);
    }
}
