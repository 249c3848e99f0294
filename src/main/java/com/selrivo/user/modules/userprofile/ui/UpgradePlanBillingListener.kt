/*
 * Receives Play Billing callbacks for UpgradePlanFragment and turns them into premium view-model
 * state and logged events. Purchase queries are passed to the fragment's logger, and
 * product-detail queries either publish the plans or retry. Purchase acknowledgements move the
 * flow to a success or failure step and post the result to serverAckVerification.
 */
package com.selrivo.user.modules.userprofile.ui

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.logging.Log

class UpgradePlanBillingListener(val fragment: UpgradePlanFragment) : ProductDetailsResponseListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        fragment.logPurchaseResponse(billingResult, list, false)
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, response: List<ProductDetails>) {
        Log.debug("UpgradePlanFragment", "BillingResult : $billingResult response : $response")
        // Code 0 is the billing library's OK. Success with a non-empty list moves step 1 back to
        // 0, posts the products and ends the handler.
        if (billingResult.responseCode == 0) {
            if (!response.isNullOrEmpty()) {
                val e = fragment.getPremiumViewModel().currentStep.value
                if (e != null && e == 1) {
                    fragment.getPremiumViewModel().setCurrentStep(0)
                }
                fragment.getPremiumViewModel().productDetails.postValue(response)
                return
            }
        }
        val responseCode = billingResult.responseCode
        var str = "query_plan_fail,code:$responseCode"
        // The failure event records the code and whether the list was empty; an OK with no
        // products logs "query_plan_fail,code:0,rspons_empty".
        if (response.isNullOrEmpty()) {
            str = "$str,rspons_empty"
        }
        val bundle = mutableMapOf("actions" to str)
        fragment.logPremiumEvent(bundle)
        // State 2 is the library's CONNECTED. A connected client re-queries only when no products
        // are stored yet and planInfo lists plans; any other state reconnects instead.
        if (fragment.getBillingClient().connectionState == 2) {
            val authTokenResponse =
                fragment.getPremiumViewModel().availableSubscriptionInfo.value
            val subscriptionPlans = authTokenResponse?.planInfo
            val current = fragment.getPremiumViewModel().productDetails.value
            if (current.isNullOrEmpty()) {
                if (!subscriptionPlans.isNullOrEmpty()) {
                    fragment.queryProductDetails(subscriptionPlans)
                    return
                }
                return
            }
            return
        }
        fragment.connectBillingClient()
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.debug(
            "UpgradePlanFragment",
            "Acknowledgement Code: " + billingResult.responseCode
        )
        val responseCode = billingResult.responseCode
        // Success logs the ack, sets step 4, posts a success result and calls
        // updatePreference(false). A failure logs its code, sets step 5 and posts the library's
        // debug message as a failed result.
        if (responseCode == 0) {
            val bundle =
                mutableMapOf("actions" to "client_ack_recieved")
            fragment.logPremiumEvent(bundle)
            val viewModel = fragment.getPremiumViewModel()
            val data = NetworkResponseData(
                "success",
                true
            )
            viewModel.setCurrentStep(4)
            viewModel.serverAckVerification.postValue(data)
            fragment.getPremiumViewModel().updatePreference(false)
            return
        }
        val s = "client_ack_failed:code-$responseCode"
        val bundle = mutableMapOf("actions" to s)
        fragment.logPremiumEvent(bundle)
        val viewModel = fragment.getPremiumViewModel()
        val data = NetworkResponseData(
            billingResult.debugMessage,
            false
        )
        viewModel.setCurrentStep(5)
        viewModel.serverAckVerification.postValue(data)
    }
}
