/*
 * Passes forgot-password and sign-up work to UserProfileManager and reports outcomes through
 * LiveData. recoverPassword queues a login call on the executor, and the @Subscribe handlers write
 * the events they receive into the public fields. Each handler targets one LiveData. signUpMessage
 * is written by both the sign-up failure handler and the user-exists failure handler, so its text
 * does not say which one produced it. Every write uses postValue, which LiveData accepts from any
 * thread; several posts made before the main thread runs leave only the last value.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.SignUpResponse;
import com.selrivo.user.modules.userprofile.entity.UserExistResponse;
import com.selrivo.user.modules.userprofile.events.manager.ForgetPasswordResponse;
import com.selrivo.user.modules.userprofile.events.manager.ILoginFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.IPasswordRecoverFailure;
import com.selrivo.user.modules.userprofile.events.manager.IPasswordRecoverSuccess;
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerSuccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserExistInfoFailureManagerEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserExistInfoSuccessManagerEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.SMSReceiver;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class ForgotPasswordViewModel extends BaseViewModel {
    public final MutableLiveData<String> signUpMessage;
    public final MutableLiveData<NetworkResponseData> networkResponse;
    public final MutableLiveData<ForgetPasswordResponse> forgetPasswordResponse;
    public final MutableLiveData<ForgotPwdData> forgotPwdData;
    public final MutableLiveData<String> passwordMessage;
    public final MutableLiveData<UserExistResponse> userExistResponse;
    public final MutableLiveData<SignUpResponse> signUpResponse;
    public final MutableLiveData<String> receivedSms;

    /**
     * Each LiveData is built with the plain constructor, so it holds no value until a handler
     * posts one. The executor used below is not declared here, so it is inherited from
     * BaseViewModel.
     */
    public ForgotPasswordViewModel(EventbusImpl evenbus, BusinessExecutor impl) {
        super(evenbus, impl);
        signUpMessage = new MutableLiveData<>();
        networkResponse = new MutableLiveData<>();
        forgetPasswordResponse = new MutableLiveData<>();
        forgotPwdData = new MutableLiveData<>();
        passwordMessage = new MutableLiveData<>();
        userExistResponse = new MutableLiveData<>();
        signUpResponse = new MutableLiveData<>();
        receivedSms = new MutableLiveData<>();
    }
    /**
     * Calls engine.login on the executor with the three arguments, the GCM token read from
     * appConfig when the task runs, and null. Nothing is returned, so a caller learns the result
     * only through the LiveData fields.
     */
    public void recoverPassword(final String userName, final String passWordFlag, final String userPWD) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
               UserProfileManager userProfileManager = UserProfileManager.instance;
               userProfileManager.engine.login(userName, passWordFlag, userPWD, userProfileManager.appConfig.getGcmToken(), null);
            }
        });

    }

    /**
     * A failure carries the event's message and false, while onForgetPasswordSuccess posts null
     * and true, so observers tell the two cases apart by the flag.
     */
    @Subscribe
    public void onForgetPasswordFailure(IPasswordRecoverFailure data) {
        Log.debug("ForgotPasswordViewModel", "onForgetPasswordFailure");
        forgetPasswordResponse.postValue(new ForgetPasswordResponse(data.getMessage(), false));
    }

    @Subscribe
    public void onForgetPasswordSuccess(IPasswordRecoverSuccess data) {
        Log.debug("ForgotPasswordViewModel", "onForgetPasswordSuccess");
        forgetPasswordResponse.postValue(new ForgetPasswordResponse(null, true));
    }

    /**
     * Login failures go to networkResponse, not forgetPasswordResponse, with the event's message
     * and false.
     */
    @Subscribe
    public void onLoginFail(ILoginFailureEvent data) {
        Log.debug("ForgotPasswordViewModel", "onLoginFail");
        networkResponse.postValue(new NetworkResponseData(data.getMessage(), false));
    }

    @Subscribe
    public void onReceivedSMS(SMSReceiver.IPassRetrievedSms data) {
        Log.debug("ForgotPasswordViewModel", "onReceivedSMS");
        receivedSms.postValue(data.getMessage());
    }

    @Subscribe
    public void onSignUpFailure(ISignUpManagerFailureEvent data) {
        Log.debug("ForgotPasswordViewModel", "onSignUpFailure");
        signUpMessage.postValue(data.getMessage());
    }

    @Subscribe
    public void onSignUpSuccess(ISignUpManagerSuccessEvent data) {
        Log.debug("ForgotPasswordViewModel", "onLoginSuccess");
        signUpResponse.postValue(data.getSignUpResponse());
    }

    /**
     * No data is taken from the event: SharedHelpers receives null, true and networkResponse as
     * the LiveData to write.
     */
    @Subscribe
    public void onSimpleSignUpManagerSuccess(ISimpleSignUpManagerSuccessEvent data) {
        Log.debug("ForgotPasswordViewModel", "onLoginSuccess");
        SharedHelpers.postNetworkResponse(null, true, networkResponse);
    }

    @Subscribe
    public void onUserExistFailure(IUserExistInfoFailureManagerEvent data) {
        Log.debug("ForgotPasswordViewModel", "onUserExistFailure");
        signUpMessage.postValue(data.getMessage());
    }

    /**
     * Posts the event's UserExistResponse unchanged, so a null from getData reaches observers as a
     * null value.
     */
    @Subscribe
    public void onUserExistSuccess(IUserExistInfoSuccessManagerEvent data) {
        Log.debug("ForgotPasswordViewModel", "onUserExistSuccess");
        userExistResponse.postValue(data.getData());
    }


}
