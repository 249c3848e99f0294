/*
 * Receives Play Billing purchase updates, logs the response code, then hands the billing result
 * and the possibly null purchase list to the owning upgrade fragment, always passing true as the
 * last flag.
 */
package com.selrivo.user.modules.userprofile.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lyokone.location.SharedHelpers

class BillingPurchaseListener(val fragment: UpgradePlanFragment) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        SharedHelpers.logValue("Billing Result Response code: ", billingResult.responseCode, "UpgradePlanFragment")
        fragment.logPurchaseResponse(billingResult, list, true)
    }
}
