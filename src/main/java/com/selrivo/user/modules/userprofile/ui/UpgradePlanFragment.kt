/*
 * Shows subscription plans in a bottom sheet and runs the Play Billing purchase for the chosen
 * one. onViewCreated connects the BillingClient, attaches observers to the activity-scoped
 * PremiumUpgradeViewModel, and builds the plan label and the terms text. Plan info and
 * ProductDetails are cached in that view model, and showPlanPrices fills the cards from the plan
 * info. verifyPlanPurchase launches the billing flow for the selected index. logPurchaseResponse
 * sorts the billing results and passes a purchased but unacknowledged purchase to verifyPurchase,
 * which asks the view model to verify it with the backend. Progress is reported through
 * setCurrentStep and setPurchaseInProgress, and analytics through logPremiumEvent.
 */
package com.selrivo.user.modules.userprofile.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.getClickableSpan
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.databinding.FragmentUpgradePlanBinding
import com.selrivo.user.modules.userprofile.entity.PlanInfo
import com.selrivo.user.modules.userprofile.ui.viewmodel.PremiumUpgradeViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Several lazy fields below call requireContext or requireActivity, so they may only be first read
 * after the fragment is attached.
 */
class UpgradePlanFragment : BottomSheetDialogFragment() {

    /**
     * Stroke widths for the plan cards are worked out once on first use: 1dp when a card is
     * unselected and 2dp when it is selected.
     */
    private val oneDpLazy by lazy { CommonUtility.dpToPx(1f, requireContext()) }
    private val twoDpLazy by lazy { CommonUtility.dpToPx(2f, requireContext()) }
    lateinit var binding: FragmentUpgradePlanBinding
    /**
     * Cancelled and cleared in onDestroy so that a job still running cannot act on a destroyed
     * fragment.
     */
    var scopeJob: Job? = null
    /**
     * Reset to null at the start of every logPurchaseResponse and set only after a purchase has
     * been handed to verifyPurchase.
     */
    var pendingPurchase: Purchase? = null
    /**
     * Assigned in onViewCreated and read by verifyPlanPurchase for its metric, so a purchase can
     * only be started after the view is created.
     */
    lateinit var userPlan: String
    /**
     * verifyPurchase sets this to true before it starts a backend verification, and will not start
     * another while it stays true.
     */
    var verificationOngoing = false
    /**
     * Holds the window animation resource captured in onPause. It is written to the state bundle
     * under "param1" and read back in onCreateView.
     */
    var savedWindowAnimations: Int? = null
    /**
     * Built on first access with purchaseUpdateListenerLazy as the purchase listener, so purchase
     * updates from this client reach that listener.
     */
    private val billingClientLazy by lazy {
        BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListenerLazy)
            .enablePendingPurchases()
            .build()
    }
    /**
     * Subscription purchase query, reused when an ITEM_ALREADY_OWNED result from the update
     * listener needs the owned purchases fetched again.
     */
    private val queryPurchaseParamsLazy by lazy {
        QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
    }
    /**
     * Scoped to the activity, so the cached plan info, product details and selection outlive this
     * sheet and are shared with anything else that uses the same activity provider.
     */
    private val premiumViewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(PremiumUpgradeViewModel::class.java)
    }

    /**
     * Posted in onResume and removed in onDestroyView, so it cannot run against a view that has
     * been torn down.
     */
    private val animationRunnable by lazy { FragmentActionRunnable(this, 0) }


    private val purchaseUpdateListenerLazy by lazy { BillingPurchaseListener(this) }

    /**
     * Each LiveData gets one observer instance, told apart by the integer. Keeping each instance
     * in a lazy field lets onViewCreated remove exactly that object before observing again.
     */
    private val networkResponseObserver by lazy { UpgradePlanObserver(this, 1) }
    private val availableSubscriptionInfoObserver by lazy { UpgradePlanObserver(this, 0) }
    private val productDetailsObserver by lazy { UpgradePlanObserver(this, 2) }
    private val selectedPlanObserver by lazy { UpgradePlanObserver(this, 3) }
    private val subscriptionStatusObserver by lazy { UpgradePlanObserver(this, 4) }
    private val uiStateObserver by lazy { UpgradePlanObserver(this, 5) }

    fun getBillingClient(): BillingClient = billingClientLazy

    fun getPremiumViewModel(): PremiumUpgradeViewModel = premiumViewModelLazy

    /**
     * Sets step 1 and then connects. On OK there are four cases. No details and no plans, or
     * details but no plans: fetch plan info. No details but plans present: query details. Both
     * present: set step 0 and show prices at once. Any other code is only logged.
     */
    fun connectBillingClient() {
        getPremiumViewModel().setCurrentStep(1)
        getBillingClient().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when {
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                        Log.e("UpgradePlanFragment", "Billing client connected!")
                        // Read from the view model's cache; this is null until plan info has been
                        // fetched once.
                        val planInfoList = getPremiumViewModel().availableSubscriptionInfo.value?.planInfo
                        if (getPremiumViewModel().productDetails.value.isNullOrEmpty()) {
                            if (planInfoList.isNullOrEmpty()) {
                                getPremiumViewModel().fetchAvailableSubscriptionInfo(
                                    AppController.getInstance().userProfile?.userid
                                )
                            } else {
                                queryProductDetails(planInfoList)
                            }
                        } else {
                            if (planInfoList.isNullOrEmpty()) {
                                getPremiumViewModel().fetchAvailableSubscriptionInfo(
                                    AppController.getInstance().userProfile?.userid
                                )
                            } else {
                                getPremiumViewModel().setCurrentStep(0)
                                showPlanPrices(planInfoList)
                            }
                        }

                    }
                    else -> {
                        logPremiumEvent(mapOf("actions" to "billing_setup_fail,code:${billingResult.responseCode}"))
                    }
                }
            }

            // On disconnect it connects again through the same method, which also resets the step
            // to 1.
            override fun onBillingServiceDisconnected() {
                logPremiumEvent(mapOf("actions" to "servce_disconct"))
                connectBillingClient()
            }
        })
    }

    /**
     * Builds one "subs" product for each PlanInfo, in list order, from its androidProductId.
     * Nothing is returned; the results go asynchronously to UpgradePlanBillingListener.
     */
    fun queryProductDetails(planInfoList: List<PlanInfo>) {
        val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        planInfoList.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.androidProductId)
                    .setProductType("subs")
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        getBillingClient()
            .queryProductDetailsAsync(params, UpgradePlanBillingListener(this))
    }


    /**
     * Every event logged through here uses the single metric name "premium backend", and the
     * params map tells the events apart.
     */
    fun logPremiumEvent(params: Map<String, String>) {
        AppController.getInstance()
            .postMetricWithParams("premium backend", params)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradePlanBinding.inflate(inflater, container, false)
        // Null on first creation. When a state bundle exists without the key, Bundle.getInt
        // returns 0 rather than null.
        savedWindowAnimations = savedInstanceState?.getInt("param1")
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled first, so a suspended delayedPlanVerification stops inside its
        // delay and never reaches verifyPlanPurchase.
        scopeJob?.cancel()
        scopeJob = null
        // The billing connection is ended here in onDestroy, not in onDestroyView, so it lives as
        // long as the fragment instance rather than its view.
        getBillingClient().endConnection()
    }

    override fun onDestroyView() {
        // This runs before super, while the view still exists, so the runnable posted in onResume
        // can be removed from it.
        view?.removeCallbacks(animationRunnable)
        super.onDestroyView()
    }

    /**
     * Every view this fragment inflates goes through a context wrapped in the UpgradePlan theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val styledContext = ContextThemeWrapper(requireContext(), R.style.UpgradePlan)
        return inflater.cloneInContext(styledContext)
    }

    override fun onPause() {
        super.onPause()
        // Records the animations in effect before replacing them, so onSaveInstanceState can store
        // the earlier value.
        savedWindowAnimations = dialog?.window?.attributes?.windowAnimations
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the runnable on a later pass of the view's message queue, not inside
        // onResume itself.
        view?.post(animationRunnable)
        Log.a("UpgradePlanFragment", "inside onResume 1")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value is written only when it is non-null, so an empty field leaves the key out of
        // the bundle.
        savedWindowAnimations?.let {
            outState.putInt("param1", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connecting starts first; its results reach the UI through the LiveData observers
        // registered below.
        connectBillingClient()
        // LiveData throws if the same observer object is added again with a different owner. After
        // the view is recreated, viewLifecycleOwner is new, so each reused observer is removed
        // before observe is called.
        getPremiumViewModel().subscriptionStatus.removeObserver(subscriptionStatusObserver)
        getPremiumViewModel().subscriptionStatus.observe(viewLifecycleOwner, subscriptionStatusObserver)
        getPremiumViewModel().networkResponse.observe(viewLifecycleOwner, networkResponseObserver)
        getPremiumViewModel().productDetails.removeObserver(productDetailsObserver)
        getPremiumViewModel().productDetails.observe(viewLifecycleOwner, productDetailsObserver)
        getPremiumViewModel().availableSubscriptionInfo.removeObserver(availableSubscriptionInfoObserver)
        getPremiumViewModel().availableSubscriptionInfo.observe(viewLifecycleOwner, availableSubscriptionInfoObserver)
        getPremiumViewModel().selectedPlan.removeObserver(selectedPlanObserver)
        getPremiumViewModel().selectedPlan.observe(viewLifecycleOwner, selectedPlanObserver)
        getPremiumViewModel().currentStep.removeObserver(uiStateObserver)
        getPremiumViewModel().currentStep.observe(viewLifecycleOwner, uiStateObserver)

        // Premium is chosen if the user plan is USER_PREMIUM_PLAN or the society's highest plan is
        // SOCIETY_PREMIUM_PLAN. Otherwise basic is chosen for SOCIETY_BASIC_PLAN, and freemium for
        // anything else, including a missing profile.
        userPlan = if ("USER_PREMIUM_PLAN" ==
            AppController.getInstance().userProfile?.userPlan?.code ||
            "SOCIETY_PREMIUM_PLAN" ==
            AppController.getInstance().userProfile?.societyHighestPlan?.code
        ) {
            getString(R.string.txt_premium_plan)
        } else if ("SOCIETY_BASIC_PLAN" ==
            AppController.getInstance().userProfile?.societyHighestPlan?.code
        ) {
            getString(R.string.txt_basic_plan)
        } else {
            getString(R.string.txt_freemium_plan)
        }

        // One click listener class serves all three targets, told apart by the integer: 0 for the
        // upgrade button, 1 for the monthly card and 2 for the yearly card.
        binding.bUpgradeNow.setOnClickListener(UpgradePlanClickListener(this, 0))
        binding.cvMonthly.setOnClickListener(UpgradePlanClickListener(this, 1))
        binding.cvYearly.setOnClickListener(UpgradePlanClickListener(this, 2))
        var acecptPrivacyPolicyFinalce: String? =
            getString(R.string.termcondition_policy)
        val privacyPolicy =
            "Privacy Policy"
        // The two calls give the "Privacy Policy" and "Terms of Service" phrases the blue colour
        // and a click action that opens each page through CustomTabHelper.
        val spannableTCS = acecptPrivacyPolicyFinalce!!.getClickableSpan(
            privacyPolicy,
            foregroundColor = ContextCompat.getColor(requireContext(), R.color.uikit_blue_01_0_str)
        ) {
            CustomTabHelper.openUrl(
                activity, "https://app.example/privacy-policy/"
            )
        }.getClickableSpan(
            "Terms of Service",
            foregroundColor = ContextCompat.getColor(requireContext(), R.color.uikit_blue_01_0_str)
        ) {
            CustomTabHelper.openUrl(
                activity,
                "https://app.example/premium-terms/"
            )
        }

        binding.tvTermsAndPrivacy.text = spannableTCS
        // ClickableSpans only receive taps when the TextView uses a LinkMovementMethod.
        binding.tvTermsAndPrivacy.movementMethod = LinkMovementMethod()
    }


    /**
     * A selected yearly card gets a 2dp stroke in the selected colour, and an unselected one gets
     * 1dp in the default colour. The radio button follows the same flag.
     */
    fun updateYear(isSelected: Boolean) {
        if (isSelected) {
            binding.cvYearly.strokeWidth = twoDpLazy.toInt()
            binding.cvYearly.setStrokeColor(
                ContextCompat.getColorStateList(requireContext(), R.color.plan_card_selected_stroke)
            )
        } else {
            binding.cvYearly.strokeWidth = oneDpLazy.toInt()
            binding.cvYearly.setStrokeColor(
                ContextCompat.getColorStateList(requireContext(), R.color.plan_card_default_stroke)
            )
        }
        binding.rbYearly.isChecked = isSelected
    }

    /**
     * Mirrors updateYear for the monthly card and its radio button.
     */
    fun updateMonth(isSelected: Boolean) {
        if (isSelected) {
            binding.cvMonthly.strokeWidth = twoDpLazy.toInt()
            binding.cvMonthly.setStrokeColor(
                ContextCompat.getColorStateList(requireContext(), R.color.plan_card_selected_stroke)
            )
        } else {
            binding.cvMonthly.strokeWidth = oneDpLazy.toInt()
            binding.cvMonthly.setStrokeColor(
                ContextCompat.getColorStateList(requireContext(), R.color.plan_card_default_stroke)
            )
        }
        binding.rbMonthly.isChecked = isSelected
    }

    /**
     * The selected index must be non-null and inside the plan list. It picks both the PlanInfo and
     * the ProductDetails with the same product id. If no details match, nothing is launched and
     * the in-progress flag stays unchanged.
     */
    private fun verifyPlanPurchase() {
        val planInfoList =
            getPremiumViewModel().availableSubscriptionInfo.value?.planInfo ?: listOf()
        val index = getPremiumViewModel().selectedPlan.value
        if (index != null &&
            planInfoList.size > index
        ) {
            // This label exists only for the metric below; indexes other than 0 and 1 send an
            // empty string.
            val planId = when (index) {
                0 -> "99 Monthly"
                1 -> "999 Annually"
                else -> ""
            }
            val productId = planInfoList[index].androidProductId
            Log.a("UpgradePlanFragment", "productId : $productId")
            val productDetailsList: List<ProductDetails> =
                getPremiumViewModel().productDetails.value ?: listOf()
            val productDetails =
                productDetailsList.firstOrNull { it.productId == productId }
            if (productDetails != null) {
                AppController.getInstance().postMetricWithParams(
                    "User Plan Tag", hashMapOf(
                        "User_Plan_Name" to userPlan,
                        "actions" to "upgrade to premium",
                        "PlanID" to planId
                    )
                )
                // Retrieve a value for "offerToken" you are going to use.
                val offerToken: String =
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                // There is a single entry, so the flow buys exactly one subscription product.
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // Launch the billing flow
                getBillingClient().launchBillingFlow(requireActivity(), billingFlowParams)
                // The flag is set right after the launch request; the purchase outcome arrives
                // later through the purchase listener.
                getPremiumViewModel().setPurchaseInProgress(true)
            }
        }
    }


    // Waits three seconds, then opens the billing flow for the selected plan on the main thread.
    suspend fun delayedPlanVerification() {
        // delay can be cancelled, so if the calling coroutine is cancelled here,
        // verifyPlanPurchase is never called.
        delay(3000)
        // verifyPlanPurchase touches views and launches an activity flow, so it is switched to the
        // main thread.
        withContext(Dispatchers.Main) {
            verifyPlanPurchase()
        }
    }

    /**
     * A null or empty list changes nothing. Index 0 is the monthly plan and index 1 the yearly
     * plan. With a single plan the yearly card is hidden.
     */
    fun showPlanPrices(planInfoList: List<PlanInfo>?) {
        if (!planInfoList.isNullOrEmpty()) {
            binding.bUpgradeNow.setVisible()
            binding.tvTermsAndPrivacy.setVisible()
            if (planInfoList.size > 1) {
                // Integer division gives the yearly price per month: for example, 999 becomes 999
                // / 12 = 83.
                val price =
                    planInfoList[1].price.toInt() / 12
                binding.tvYearlyPrice.text =
                    CommonUtility.fromHtml(
                        getString(
                            R.string.txt_currency_price_detail,
                            KotlinUtils.getDefaultCurrency(),
                            planInfoList[1].price
                        )
                    )
                binding.tvYearlyPerMonthPrice.text =
                    CommonUtility.fromHtml(
                        getString(
                            R.string.txt_currency_price_details1,
                            KotlinUtils.getDefaultCurrency(),
                            price.toString()
                        )
                    )
                // The saving is against the monthly price and is truncated to a whole percent. For
                // example, with monthly 99 and per-month 83: (99 - 83) * 100 / 99 = 1600 / 99 =
                // 16, giving "Save 16%".
                val discountMessage =
                    "Save ${((planInfoList[0].price.toInt() - price) * 100) / planInfoList[0].price.toInt()}%"
                binding.tvSavePercent.text = discountMessage
                binding.cvYearly.setVisible()
            } else {
                binding.cvYearly.setGone()
            }
            binding.tvMonthlyPrice.text =
                CommonUtility.fromHtml(
                    getString(
                        R.string.txt_currency_price_detail1,
                        KotlinUtils.getDefaultCurrency(),
                        planInfoList[0].price
                    )
                )
            binding.cvMonthly.setVisible()
        }
    }


    /**
     * On OK, the first purchased but unacknowledged purchase is verified with planState 3 and
     * stored, and the method returns, so later purchases in the list are not examined. An OK with
     * no such purchase leaves the step and in-progress flag unchanged. Cancel sets step 0. Other
     * failures set step 5. Each of these failure paths clears the in-progress flag.
     */
    fun logPurchaseResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        isBillingUpdateListener: Boolean,
    ) {
        Log.e(
            "UpgradePlanFragment",
            "Billing Result Response code: ${billingResult.responseCode}"
        )
        // Cleared first, so it only ever holds the purchase found by the current call.
        pendingPurchase = null
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty()) {
                    logPremiumEvent(mapOf("actions" to "client_response_ok_purchase_empty"))
                } else {
                    for (purchase in purchases) {
                        val orderId = purchase.orderId
                        val purchaseToken = purchase.purchaseToken
                        val purchaseState = purchase.purchaseState
                        val isAcknowledged = purchase.isAcknowledged

                        Log.a(
                            "UpgradePlanFragment",
                            "Purchase: Purchase orderId : $orderId Purchase token: $purchaseToken Purchase State: $purchaseState Purchase isAcknowledged: $isAcknowledged"
                        )

                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            !purchase.isAcknowledged
                        ) {
                            Log.a("UpgradePlanFragment", "Purchased but not Acknowledged!")
                            logPremiumEvent(mapOf("actions" to "client_response_ok"))
                            // verifyPurchase runs before the purchase is stored, so it sees the
                            // value that was cleared above.
                            verifyPurchase(purchase, 3)
                            pendingPurchase = purchase
                            return
                        } else {
                            logPremiumEvent(mapOf("actions" to "client_response_ok_state:${purchase.purchaseState}"))
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                getPremiumViewModel().setCurrentStep(0)
                logPremiumEvent(mapOf("actions" to "client_response_leave"))
                getPremiumViewModel().setPurchaseInProgress(false)
            }
            // When the result comes from the update listener, the owned subscriptions are queried
            // again through UpgradePlanBillingListener instead of treating the result as a
            // failure.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (isBillingUpdateListener) {
                    logPremiumEvent(mapOf("actions" to "client_response_already_owned,updateListener:true"))
                    getBillingClient().queryPurchasesAsync(
                        queryPurchaseParamsLazy,
                        UpgradePlanBillingListener(this)
                    )
                } else {
                    logPremiumEvent(mapOf("actions" to "client_response_already_owned,updateListener:false"))
                    getPremiumViewModel().setCurrentStep(5)
                    Log.g("UpgradePlanFragment", "Billing error: ${billingResult.debugMessage}")
                    getPremiumViewModel().setPurchaseInProgress(false)
                }
            }
            else -> {
                getPremiumViewModel().setCurrentStep(5)
                logPremiumEvent(mapOf("actions" to "client_response_other,code:${billingResult.responseCode}"))
                Log.g("UpgradePlanFragment", "Billing error: ${billingResult.debugMessage}")
                getPremiumViewModel().setPurchaseInProgress(false)
            }
        }
    }

    /**
     * The purchase state is checked again here. The product id is taken from the purchase's
     * original JSON and matched to the first PlanInfo with the same androidProductId. A backend
     * verification starts only when a plan id is found and no verification is running; otherwise
     * only a failure event is logged.
     */
    fun verifyPurchase(purchase: Purchase, planState :Int) {
        Log.a("UpgradePlanFragment", "Purchase : $purchase")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            !purchase.isAcknowledged
        ) {
            Log.a("UpgradePlanFragment", "Purchased but not Acknowledged!")
            // optString returns an empty string when "productId" is missing, and then no plan
            // matches.
            val productId = JSONObject(purchase.originalJson).optString("productId")
            Log.a("UpgradePlanFragment", "productId : $productId")
            var planId: String? = null
            val planInfoList = getPremiumViewModel().availableSubscriptionInfo.value?.planInfo ?: listOf()
            for (i in planInfoList) {
                if (i.androidProductId == productId) {
                    planId = i.planId
                    break
                }
            }
            Log.e(
                "UpgradePlanFragment",
                "premium backend , insdie verifyPurchase,planID=$planId"
            )
            if (planId != null && !verificationOngoing) {
                verificationOngoing = true
                // The view model's attempt counter picks the event name: 0 and 1 get their own
                // names, and any higher value shares the third.
                when(getPremiumViewModel().verificationAttempt){
                    0 ->   logPremiumEvent(mapOf("actions" to "bcknd_vrificatn1_strt"))
                    1 ->   logPremiumEvent(mapOf("actions" to "bcknd_vrificatn2_strt"))
                    else ->   logPremiumEvent(mapOf("actions" to "bcknd_vrificatn3_strt"))
                }
                getPremiumViewModel().verifySubscriptionPurchase(
                    AppController.getInstance().userProfile?.userid,
                    "N", "6.0.0",
                    purchase.purchaseToken,
                    planId, planState
                )
            } else {
                logPremiumEvent(mapOf("actions" to "bcknd_vrificatn_strt_failed,reason:planId=$planId,verificationOnGoing=$verificationOngoing"))
                Log.error("UpgradePlanFragment", "Plan Id not matched!")
            }
        } else {
            logPremiumEvent(mapOf("actions" to "bcknd_vrificatn_strt_failed,code:${purchase.purchaseState}"))
        }
    }

    companion object

}
