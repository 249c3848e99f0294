/*
 * Drives the premium upgrade screen. Its methods queue subscription, plan and
 * purchase-verification requests on the executor through UserProfileManager.engine. The outcomes
 * come back as EventBus events, and the @Subscribe handlers post them into LiveData for the UI.
 * Every update goes through postValue, so callers and handlers on background threads can change
 * state, and observers see the change later on the main thread. The step shown, the selected plan
 * and two counters are the state that the screen and these handlers share.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.preferences.SavePref
import com.android.billingclient.api.ProductDetails
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.PrefBooleanWriter
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse
import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus
import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo
import com.selrivo.user.modules.userprofile.events.manager.IGetAvailableSubscriptionInfoFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetAvailableSubscriptionInfoSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionInfoFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionInfoSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionStatusEvent
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class PremiumUpgradeViewModel(eventbusImpl: EventbusImpl?, executor: BusinessExecutor?) :
    CreateAttachViewModel(eventbusImpl, executor) {

    companion object {
        const val DEFAULT_STATE = 0
        const val TAG = "PremiumUpgradeViewModel"
    }

    /**
     * Starts at DEFAULT_STATE and is moved by setCurrentStep, including to 6 after repeated
     * subscription-info failures.
     */
    val currentStep = MutableLiveData(DEFAULT_STATE)
    val subscriptionInfo = MutableLiveData<UserSubscriptionInfo>()
    val availableSubscriptionInfo = MutableLiveData<AvailableSubscriptionInfoResponse>()
    val subscriptionStatus = MutableLiveData<SubscriptionStatus>()
    val networkResponse = MutableLiveData<NetworkResponseData>()
    val productDetails = MutableLiveData<List<ProductDetails>>()
    /**
     * Starts with 1 selected until the screen posts another value.
     */
    val selectedPlan = MutableLiveData<Int>(1)
    val paymentResponse = MutableLiveData<NetworkResponseData>()

    /**
     * Only onSubscriptionInfoFailure reads this here; a value of 3 or more makes the next failure
     * final.
     */
    var attemptCount = 0

    /**
     * postValue only queues the change, so currentStep.value still holds the old step right after
     * this returns.
     */
    fun setCurrentStep(stepNumber: Int) {
        currentStep.postValue(stepNumber)
    }

    /** The result of acknowledging a verified purchase with the billing client. */
    val serverAckVerification = MutableLiveData<NetworkResponseData>()
    /** How many times a purchase has been sent to the server for verification. */
    var verificationAttempt = 0
    private var purchaseInProgress = false

    fun setPurchaseInProgress(inProgress: Boolean) {
        purchaseInProgress = inProgress
    }

    /** The user's current plan: GET subscription/info. */
    fun startGetSubscriptionInfo(userId: String?) {
        executor.execute { UserProfileManager.engine.getSubscriptionInfo(userId) }
    }

    /**
     * Whether a started purchase went through shows in the user's subscription info; with no
     * purchase started there is no payment to check.
     */
    fun startCheckPaymentStatus(userId: String?) {
        // An unset key reads as false, so no request is made until a purchase flow has been marked
        // as started.
        if (SavePref().preferences.getBoolean("hasStartedPurchaseFlow", false)) {
            startGetSubscriptionInfo(userId)
        }
    }

    /** The plans on offer: GET subscription/plan/info. */
    fun fetchAvailableSubscriptionInfo(userId: String?) {
        executor.execute { UserProfileManager.engine.getAvailableSubscriptionInfo(userId) }
    }

    /**
     * Sends the purchase token of the chosen plan to the server for validation; the status comes
     * back as subscriptionStatus.
     */
    fun verifySubscriptionPurchase(userId: String?, deviceType: String, appVersion: String,
                                   purchaseToken: String?, planId: String?, planState: Int) {
        // Incremented on the calling thread before the request is queued, so it counts attempts
        // made, not replies received.
        verificationAttempt++
        executor.execute {
            UserProfileManager.engine.getSubscriptionStatus2(userId, deviceType, appVersion, purchaseToken, planId)
        }
    }

    /**
     * The app config flag changes at once, while the PrefBooleanWriter only runs later on the
     * executor.
     */
    fun updatePreference(value: Boolean) {
        AppController.getInstance().appConfig.setHasStartedPurchaseFlow(value)
        val runnable = PrefBooleanWriter(1, value)
        executor.execute(runnable)
    }

    @Subscribe
    fun onSubscriptionInfoSuccess(subscriptionInfoSuccessEvent: IGetSubscriptionInfoSuccessEvent) {
        // Each successful reply replaces subscriptionInfo; no counter is reset here.
        subscriptionInfo.postValue(subscriptionInfoSuccessEvent.subscriptionData)
    }

    @Subscribe
    fun onSubscriptionStatusSuccess(subscriptionStatusSuccessEvent: IGetSubscriptionStatusEvent) {
        subscriptionStatus.postValue(subscriptionStatusSuccessEvent.subscriptionStatus)
    }

    @Subscribe
    fun onAvailableSubscriptionInfoSuccess(subscriptionInfoSuccessEvent: IGetAvailableSubscriptionInfoSuccessEvent) {
        Log.debug(TAG, "onAvailableSubscriptionInfoSuccess")
        availableSubscriptionInfo.postValue(subscriptionInfoSuccessEvent.availableSubscriptionInfo)
    }

    @Subscribe
    fun onAvailableSubscriptionInfoFailure(subscriptionInfoFailureEvent: IGetAvailableSubscriptionInfoFailureEvent) {
        Log.debug(TAG, "onAvailableSubscriptionInfoSuccess")
        // A failed plan fetch always passes false as the second argument, unlike the
        // subscription-info failure.
        networkResponse.postValue(NetworkResponseData(subscriptionInfoFailureEvent.message, false))
    }

    @Subscribe
    fun onSubscriptionInfoFailure(event: IGetSubscriptionInfoFailureEvent) {
        // With attemptCount at 2 the step stays and false is posted; at 3 the step becomes 6 and
        // true is posted.
        if (attemptCount >= 3) {
            this.setCurrentStep(6)
        }
        networkResponse.postValue(NetworkResponseData(event.message, attemptCount >= 3))
    }
}
