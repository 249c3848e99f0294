/*
 * Drives an upgrade-plan screen from LiveData emissions. One observer class is registered several
 * times, each instance fixed to one eventType, and onChanged casts the untyped value to whatever
 * that stream carries. Event 0 starts a product-details query, 1 handles failed backend calls, 2
 * redraws prices, 3 marks the chosen plan, and 4 acts on the backend's verification result and
 * acknowledges the purchase with Play Billing. Any other type switches the purchase-progress views
 * between numbered states. All state lives on the fragment and its premium view model, which this
 * class reads and writes directly.
 */
package com.selrivo.user.modules.userprofile.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse
import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus
import com.selrivo.user.utilities.logging.Log

// eventType selects which of the fragment's LiveData values this observer handles
class UpgradePlanObserver(
    val fragment: UpgradePlanFragment,
    val eventType: Int
) : Observer<Any?> {

    /**
     * Each branch assumes eventType matches the LiveData this instance was attached to; a
     * mismatched pairing makes that branch's cast throw ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (eventType) {
            0 -> {
                // AvailableSubscriptionInfoResponse
                val response = t as AvailableSubscriptionInfoResponse?
                if (fragment.getBillingClient().connectionState == 2) {
                    // Details are queried only while the client reports state 2, the Play Billing
                    // CONNECTED value, and only when nothing is cached yet, so repeated emissions
                    // do not refetch. A null response or null planInfo sends an empty list to
                    // queryProductDetails.
                    if (fragment.getPremiumViewModel().productDetails.value.isNullOrEmpty()) {
                        fragment.queryProductDetails(response?.planInfo ?: listOf())
                    }
                }
            }

            1 -> {
                // A null value is skipped entirely by the let below, and a successful response
                // does nothing in this branch.
                val data = t as NetworkResponseData?
                Log.debug("UpgradePlanFragment", "networkResponseObserver: onChanged: data")
                data?.let {
                    if (!data.success) {
                        // With a purchase pending, a failed call counts as a failed verification.
                        // The flag is cleared, the attempt number is sent to analytics, and
                        // verifyPurchase runs again for the same purchase. Without a pending
                        // purchase the failure is only logged as an API failure.
                        if (fragment.pendingPurchase != null) {
                            fragment.verificationOngoing = false
                            // Only attempts 1, 2 and 3 produce an event; any other attempt number
                            // skips logging but still reaches the verifyPurchase call.
                            if (fragment.getPremiumViewModel().verificationAttempt == 1)
                                fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn1_fail:error=${data.errorMessage}"))
                            else if (fragment.getPremiumViewModel().verificationAttempt == 2)
                                fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn2_fail:error=${data.errorMessage}"))
                            else if (fragment.getPremiumViewModel().verificationAttempt == 3)
                                fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn3_fail:error=${data.errorMessage}"))

                            // Runs after verificationOngoing has been set to false, so the flag
                            // already reads false when verifyPurchase starts.
                            fragment.verifyPurchase(fragment.pendingPurchase!!, 7)
                            Log.error("UpgradePlanFragment", data.errorMessage)
                        } else {
                            fragment.logPremiumEvent(mapOf("actions" to "api_fail,msg:${data.errorMessage}"))
                        }
                    }
                }
            }

            2 -> {
                // Only emptiness matters here and the elements are never read. Prices come from
                // the cached subscription info, so if that info is null, showPlanPrices receives
                // null.
                val subscriptionStatuses = t as List<*>?
                if (!subscriptionStatuses.isNullOrEmpty()) {
                    fragment.showPlanPrices(fragment.getPremiumViewModel().availableSubscriptionInfo.value?.planInfo)
                }
            }

            3 -> {
                // Int (selected plan)
                val isYearlyPlanSelected = t as Int?
                when (isYearlyPlanSelected) {
                    // 0 selects monthly and 1 selects yearly, the plan indexes that
                    // verifyPlanPurchase buys. Null or any other value deselects both.
                    0 -> {
                        fragment.updateYear(false)
                        fragment.updateMonth(true)
                    }

                    1 -> {
                        fragment.updateYear(true)
                        fragment.updateMonth(false)
                    }

                    else -> {
                        fragment.updateYear(false)
                        fragment.updateMonth(false)
                    }
                }
            }

            4 -> {
                // SubscriptionStatus
                val status = t as SubscriptionStatus
                // A null emission makes the non-null cast just above throw before this log runs.
                Log.debug("UpgradePlanFragment", "Subscription Status: $status")
                // Cleared before either branch, whatever the backend answered.
                fragment.verificationOngoing = false
                // The literal-first comparison is case-sensitive and yields false for a null
                // message, which then falls to the else branch below.
                if ("Success" == status.subscriptionStatusResponse?.message) {
                    val purchaseToken = status.purchaseToken
                    if (purchaseToken != null) {
                        // Only the purchase token the backend status carries is acknowledged. The
                        // result arrives asynchronously at an UpgradePlanBillingListener built
                        // around this fragment.
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        acknowledgePurchaseParams.setPurchaseToken(purchaseToken)
                        fragment.getBillingClient().acknowledgePurchase(
                            acknowledgePurchaseParams.build(), UpgradePlanBillingListener(
                                fragment
                            )
                        )
                    } else {
                        fragment.logPremiumEvent(mapOf("actions" to "client_ack_token_null"))
                        Log.error("UpgradePlanFragment", "Purchase Token is null!!")
                    }
                    // Attempt logging runs whether or not the token was null; attempts outside 1
                    // to 3 log nothing.
                    if (fragment.getPremiumViewModel().verificationAttempt == 1)
                        fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn1_success"))
                    else if (fragment.getPremiumViewModel().verificationAttempt == 2)
                        fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn2_success"))
                    else if (fragment.getPremiumViewModel().verificationAttempt == 3)
                        fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn3_success"))
                } else {
                    // A non-Success message and a missing message are logged as distinct analytics
                    // actions, so the two cases can be told apart.
                    if (status.subscriptionStatusResponse?.message != null) {
                        fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn_success_msg_other:${status.subscriptionStatusResponse?.message}"))
                        Log.error(
                            "UpgradePlanFragment",
                            "Subscription Status message : ${status.subscriptionStatusResponse?.message}"
                        )
                    } else {
                        fragment.logPremiumEvent(mapOf("actions" to "bcknd_vrificatn_success_msg_null"))
                        Log.error(
                            "UpgradePlanFragment",
                            "Subscription Status message is null!!"
                        )
                    }
                }
            }

            else -> {
                // Int (view visibility control)
                val eventType = t as Int
                // The local eventType shadows the constructor property, so from here on it means
                // the emitted view state. A null value makes the non-null cast throw. Values
                // outside 0 to 7 match no branch and leave every view unchanged.
                when (eventType) {
                    0 -> {
                        // State 0 shows the plan picker and hides the progress panel. The inner
                        // status views keep whatever the last state gave them.
                        fragment.binding.clSubscription.setVisible()
                        fragment.binding.clPurchaseProgress.setGone()
                    }

                    1 -> {
                        // State 1 shows a bare spinner, with both texts and the success view
                        // hidden.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setGone()
                        fragment.binding.tvStatusDescription.setGone()
                        fragment.binding.pbStatus.setVisible()
                        fragment.binding.lSuccess.setGone()
                    }

                    2 -> {
                        // State 2 shows the payment-successful title and the do-not-refresh
                        // description, both green, with the spinner still running.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatusDescription.setVisible()
                        fragment.binding.pbStatus.setVisible()
                        fragment.binding.lSuccess.setGone()
                        fragment.binding.tvStatusDescription.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatus.setText(R.string.payment_successful)
                        fragment.binding.tvStatusDescription.setText(R.string.do_not_refresh_your_screen)
                    }

                    3 -> {
                        // State 3 differs from state 2 in its strings and a black description.
                        // Each state sets its own colors because earlier states leave them
                        // changed.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatusDescription.setVisible()
                        fragment.binding.pbStatus.setVisible()
                        fragment.binding.lSuccess.setGone()
                        fragment.binding.tvStatus.setText(R.string.purchase_verification_successful)
                        fragment.binding.tvStatusDescription.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black
                            )
                        )
                        fragment.binding.tvStatusDescription.setText(R.string.please_do_not_refresh_your_screen)
                    }

                    4 -> {
                        // State 4 ends the flow: the spinner and description are hidden, the
                        // success view fades to full opacity, and UpgradePlanAnimatorListener
                        // receives the animation callbacks. The purchase_done event is logged on
                        // every emission of 4, so a repeated value logs it again.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatusDescription.setGone()
                        fragment.binding.pbStatus.setGone()
                        fragment.binding.lSuccess.setVisible()
                        val animatorListener = UpgradePlanAnimatorListener(fragment)
                        fragment.binding.lSuccess.animate().alpha(1f).setListener(animatorListener)
                        fragment.logPremiumEvent(mapOf("actions" to "purchase_done"))
                        fragment.binding.tvStatus.setText(R.string.payment_successful_plus_exclamation)
                    }

                    5 -> {
                        // State 5 shows verifying text without a spinner. The title is set back to
                        // black because states 2 to 4 turn it green, and the description turns
                        // green.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatusDescription.setVisible()
                        fragment.binding.pbStatus.setGone()
                        fragment.binding.lSuccess.setGone()
                        fragment.binding.tvStatusDescription.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatus.setText(R.string.verifying_purchase_)
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black
                            )
                        )
                        fragment.binding.tvStatusDescription.setText(R.string.verifying_purchase_description)
                    }

                    6 -> {
                        // State 6 leaves only the cancelled title, in black; the description,
                        // spinner and success view are hidden.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatusDescription.setGone()
                        fragment.binding.pbStatus.setGone()
                        fragment.binding.lSuccess.setGone()
                        fragment.binding.tvStatus.setText(R.string.payment_cancelled)
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black
                            )
                        )
                    }

                    7 -> {
                        // State 7 uses the same layout and colors as state 3, but shows the
                        // bank-verification title.
                        fragment.binding.clSubscription.setGone()
                        fragment.binding.clPurchaseProgress.setVisible()
                        fragment.binding.tvStatus.setVisible()
                        fragment.binding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.green
                            )
                        )
                        fragment.binding.tvStatusDescription.setVisible()
                        fragment.binding.pbStatus.setVisible()
                        fragment.binding.lSuccess.setGone()
                        fragment.binding.tvStatus.setText(R.string.bank_verification)
                        fragment.binding.tvStatusDescription.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black
                            )
                        )
                        fragment.binding.tvStatusDescription.setText(R.string.please_do_not_refresh_your_screen)
                    }
                }
            }
        }
    }

}
