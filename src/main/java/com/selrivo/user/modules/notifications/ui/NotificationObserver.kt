package com.selrivo.user.modules.notifications.ui

import android.view.View
import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * Observer shared by the notification alert activities; [clickType] selects which update is applied.
 */

class NotificationObserver(
    private val activity: MgBaseActivity,
    private val clickType: Int
) : Observer<Any?> {

    /**
     * The response is cast according to clickType. Values 1 to 4 expect
     * NotificationLockAlertActivity and any other value expects NotificationCampaignActivity. A
     * mismatched type throws ClassCastException.
     */
    override fun onChanged(response: Any?) {

        when (clickType) {
            0 -> {
                // Flat updates need no handling on the lock alert screen
            }

            1 -> {
                val notificationLockAlertActivity = (activity as NotificationLockAlertActivity)
                val data = response as NetworkResponseData
                notificationLockAlertActivity.apply {
                    // On success the notification is cancelled and the screen finishes. On failure
                    // m and f are shown again, j is hidden and b is re-enabled so the action can
                    // be retried.
                    if (data.isSuccess) {
                        cancelNotification()
                        CommonUtility.showCenteredToast(getString(2131951856))
                        finish()
                    } else {
                        binding.m.visibility = View.VISIBLE
                        binding.f.visibility = View.VISIBLE
                        binding.j.visibility = View.GONE
                        binding.b.isClickable = true
                        CommonUtility.showErrorToast(data.errorMessage)
                    }
                }
            }

            2 -> {
                val notificationLockAlertActivity = (activity as NotificationLockAlertActivity)
                // A null list only resets the views below. No toast is shown and c stays
                // unclickable.
                val isDataExists = response as List<SecurityGuard>?
                notificationLockAlertActivity.apply {
                    binding.n.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.k.visibility = View.GONE
                    // c stays disabled only while a call is started. Every other outcome below
                    // makes it clickable again.
                    binding.c.isClickable = false

                    if (isDataExists != null) {
                        if (isDataExists.isEmpty()) {
                            binding.c.isClickable = true
                            CommonUtility.showErrorToast(getString(2131953029))
                        } else {
                            // Gates and guards are scanned in list order. The first guard who is
                            // not logged out is the only one acted on.
                            var guardFound = false
                            for (guards in isDataExists) {
                                Log.debug(
                                    "NotificationLockAlertActivity",
                                    "asdfg, gate  name=" + guards.gateName
                                )
                                if (guards.guardDetails.isNotEmpty()) {
                                    for (guardDetails in guards.guardDetails) {
                                        if (!guardDetails.isLoggedOut) {
                                            Log.debug(
                                                "NotificationLockAlertActivity",
                                                "asdfg, guard name=" + guardDetails.guardName
                                            )
                                            // The gate name is copied onto the guard's details
                                            // before the call is made.
                                            guardDetails.setGateName(guards.gateName)
                                            if (ConnectivityUtil.isConnected()) {
                                                makeP2PCall(
                                                    MakeP2PCallCallback(
                                                        this,
                                                        guardDetails
                                                    ), getString(2131953323)
                                                )
                                            } else {
                                                // When offline no call is made, but guardFound is
                                                // still set, so the no-guard toast below is not
                                                // shown as well.
                                                binding.c.isClickable = true
                                                CommonUtility.showErrorToast(getString(2131952903))
                                            }
                                            guardFound = true
                                            break
                                        }
                                    }
                                    // The inner break leaves only the guard loop. This one also
                                    // stops the gate loop.
                                    if (guardFound) break
                                }
                            }

                            // This also covers lists where every gate has empty guardDetails or
                            // only logged-out guards.
                            if (!guardFound) {
                                binding.c.isClickable = true
                                CommonUtility.showErrorToast(getString(2131953029))
                            }
                        }
                    }
                }
            }

            3 -> {
                NotificationLockAlertActivity.showAlertAndUnlock(
                    (activity as NotificationLockAlertActivity),
                    (response as SecurityAlertNotificationResponse?)
                )
            }

            4 -> {
                val notificationLockAlertActivity = activity as NotificationLockAlertActivity
                // A non-null String is required. An empty string resets the views without showing
                // a toast.
                val dataString = response as String
                notificationLockAlertActivity.apply {
                    binding.q.visibility = View.VISIBLE
                    binding.i.visibility = View.VISIBLE
                    binding.l.visibility = View.GONE
                    binding.e.isClickable = true

                    if (dataString.isNotEmpty()) {
                        CommonUtility.showErrorToast(dataString)
                    }
                }
            }

            else -> {
                val activity = activity as NotificationCampaignActivity
                val flat = response as Flat?
                activity.apply {
                    // A null flat leaves the screen unchanged and sends no metrics.
                    if (null != flat) {
                        this.flat = flat
                        sendMetrics("BANNER_VIEWED")
                        if (fromEcommApproval) {
                            binding.e.setGone()
                            binding.t.visibility = View.VISIBLE
                            // approvalNotification must be set whenever fromEcommApproval is true,
                            // otherwise the !! throws.
                            binding.t.text = String.format(
                                getString(2131952356),
                                approvalNotification!!.guest.vaddress
                            )
                            // o and s use types 2 and 3, which both open the same address.
                            binding.o.setOnClickListener(
                                NotificationCampaignClickListener(
                                    this,
                                    2
                                )
                            )
                            binding.s.setOnClickListener(
                                NotificationCampaignClickListener(
                                    this,
                                    3
                                )
                            )
                            binding.o.visibility = View.VISIBLE
                        } else {
                            binding.t.visibility = View.GONE
                            binding.o.visibility = View.GONE
                            when {
                                this.flat == null -> {
                                    binding.e.setGone()
                                }

                                (KotlinUtils.isPremiumPlan() || KotlinUtils.isInternationalUser() || AppController.getInstance().userProfile?.combinedUserPlanStatus == null) -> {
                                    binding.e.setGone()
                                }

                                else -> {
                                    binding.e.setVisible()
                                    // Type 4 leads to the society plan path, which finishes the
                                    // activity after navigating.
                                    binding.e.setOnClickListener(
                                        NotificationCampaignClickListener(
                                            this,
                                            4
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
