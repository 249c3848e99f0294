/*
 * Applies LiveData updates to the two notification alert screens, and clickType fixes both the
 * expected activity and the payload type. Types 1 to 4 cast the activity to
 * NotificationLockAlertActivity and read, in order, a NetworkResponseData, a guard list, an alert
 * response or an error string. Values other than 0 to 4 cast it to NotificationCampaignActivity
 * and read a Flat. Each branch resets binding views and then shows a toast, starts a guard call or
 * sets up the campaign banner. A mismatched activity or payload fails at the cast.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import androidx.lifecycle.Observer
import com.selrivo.user.R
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
     * onChanged takes Any? so that one observer class can serve several LiveData sources; the
     * branch picked by clickType decides every cast.
     */
    override fun onChanged(response: Any?) {

        when (clickType) {
            0 -> {
                // Flat updates need no handling on the lock alert screen
            }

            1 -> {
                val notificationLockAlertActivity = (activity as NotificationLockAlertActivity)
                // The cast has no null check, so this type needs a non-null NetworkResponseData.
                val data = response as NetworkResponseData
                notificationLockAlertActivity.apply {
                    // On success the notification is cancelled and the screen finishes. On failure
                    // the emergency-contact views are shown again and the row is re-enabled so the action can
                    // be retried.
                    if (data.success) {
                        cancelNotification()
                        CommonUtility.showCenteredToast(getString(R.string.approval_response_sent))
                        finish()
                    } else {
                        binding.layoutFifth.visibility = View.VISIBLE
                        binding.imageSecond.visibility = View.VISIBLE
                        binding.textThird.visibility = View.GONE
                        binding.layoutHeader.isClickable = true
                        CommonUtility.showErrorToast(data.errorMessage)
                    }
                }
            }

            2 -> {
                val notificationLockAlertActivity = (activity as NotificationLockAlertActivity)
                // A null list only resets the views below and makes the guard icon clickable
                // again. No toast is shown.
                val isDataExists = response as List<SecurityGuard>?
                notificationLockAlertActivity.apply {
                    binding.frameContainer.visibility = View.VISIBLE
                    binding.textSecond.visibility = View.VISIBLE
                    binding.layoutFourth.visibility = View.GONE
                    // The guard icon stays disabled only while a call is started. Every other outcome below
                    // makes it clickable again.
                    binding.imageIcon.isClickable = false

                    if (isDataExists != null) {
                        if (isDataExists.isEmpty()) {
                            binding.imageIcon.isClickable = true
                            CommonUtility.showErrorToast(getString(R.string.no_guard_found))
                        } else {
                            var guardFound = false
                            // Gates are scanned in list order, and only the first guard that is
                            // not logged out, across all gates, is used. For example, with gate A
                            // holding only logged-out guards and gate B holding active guards X
                            // then Y, only X is called.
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
                                            // The gate name is written onto the guard detail
                                            // object inside the received list before it is handed
                                            // to MakeP2PCallCallback.
                                            guardDetails.gateName = guards.gateName
                                            // When offline, the guard still counts as found. The
                                            // icon is re-enabled with a no-data toast instead of
                                            // the no-guard toast below.
                                            if (ConnectivityUtil.isConnected()) {
                                                makeP2PCall(
                                                    MakeP2PCallCallback(
                                                        this,
                                                        guardDetails
                                                    ), getString(R.string.p2p_calling_guard)
                                                )
                                            } else {
                                                binding.imageIcon.isClickable = true
                                                CommonUtility.showErrorToast(getString(R.string.no_data_found))
                                            }
                                            // Setting guardFound before break also stops the outer
                                            // gate loop and skips the fallback toast at the end.
                                            guardFound = true
                                            break
                                        }
                                    }
                                    if (guardFound) break
                                }
                            }

                            // Reached when every gate has an empty guardDetails list or only
                            // logged-out guards.
                            if (!guardFound) {
                                binding.imageIcon.isClickable = true
                                CommonUtility.showErrorToast(getString(R.string.no_guard_found))
                            }
                        }
                    } else {
                        binding.imageIcon.isClickable = true
                    }
                }
            }

            3 -> {
                // Delegates to the companion's showAlertAndUnlock with the nullable response
                // passed unchanged; this type makes no view changes of its own.
                NotificationLockAlertActivity.showAlertAndUnlock(
                    (activity as NotificationLockAlertActivity),
                    (response as SecurityAlertNotificationResponse?)
                )
            }

            4 -> {
                val notificationLockAlertActivity = activity as NotificationLockAlertActivity
                // Needs a non-null String. An empty string resets the views without a toast, and
                // any other text is shown as the error.
                val dataString = response as String
                notificationLockAlertActivity.apply {
                    binding.imageFourth.visibility = View.VISIBLE
                    binding.imageThird.visibility = View.VISIBLE
                    binding.textFourth.visibility = View.GONE
                    binding.layoutSecond.isClickable = true

                    if (dataString.isNotEmpty()) {
                        CommonUtility.showErrorToast(dataString)
                    }
                }
            }

            else -> {
                val activity = activity as NotificationCampaignActivity
                // A null flat leaves the campaign screen untouched and submits no metric.
                val flat = response as Flat?
                activity.apply {
                    if (null != flat) {
                        // The flat is stored on the activity before the metric is submitted and
                        // before the banner is chosen.
                        this.flat = flat
                        // "BANNER_VIEWED" is submitted for every non-null flat update, so each
                        // later emission submits it again.
                        submitCampaignMetric("BANNER_VIEWED")
                        // Ecommerce approvals hide the society plan banner and show the
                        // partnership text, filled with the guest's vaddress, in its place.
                        if (fromEcommApproval) {
                            _binding.societyPlanBanner.setGone()
                            _binding.tvSelrivoPartnership.visibility = View.VISIBLE
                            _binding.tvSelrivoPartnership.text = String.format(
                                getString(R.string.approval_request_format),
                                approvalNotification!!.guest.vaddress
                            )
                            // The read-more link and the partner logo use types 2 and 3, which both open the same address.
                            _binding.readMorePartnership.setOnClickListener(
                                NotificationCampaignClickListener(
                                    this,
                                    2
                                )
                            )
                            _binding.partnerLogoDesc.setOnClickListener(
                                NotificationCampaignClickListener(
                                    this,
                                    3
                                )
                            )
                            _binding.readMorePartnership.visibility = View.VISIBLE
                        } else {
                            _binding.tvSelrivoPartnership.visibility = View.GONE
                            _binding.readMorePartnership.visibility = View.GONE
                            // Outside the ecommerce path, the plan banner shows only for a user
                            // who has no premium plan, is not international and has a non-null
                            // combinedUserPlanStatus; tapping it then uses listener type 4.
                            when {
                                this.flat == null -> {
                                    _binding.societyPlanBanner.setGone()
                                }

                                (KotlinUtils.isPremiumPlan() || KotlinUtils.isInternationalUser() || AppController.getInstance().userProfile?.combinedUserPlanStatus == null) -> {
                                    _binding.societyPlanBanner.setGone()
                                }

                                else -> {
                                    _binding.societyPlanBanner.setVisible()
                                    _binding.societyPlanBanner.setOnClickListener(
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
