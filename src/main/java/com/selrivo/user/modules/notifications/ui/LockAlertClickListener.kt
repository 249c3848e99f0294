/*
 * Routes taps on the lock alert screen to one of several actions, chosen by the integer given at
 * construction, so each button gets its own instance. Codes 0 and 1 both return home, and code 2
 * uses the activity's static keyguard helper. The remaining codes each read a call-to-action from
 * the activity's approval notification. Only when that text is non-empty do they swap visibilities
 * on the binding, make a view unclickable and start a view model request for the notification's
 * flat.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.app.AppController

class LockAlertClickListener(
    private val activity: NotificationLockAlertActivity,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value other than 0 to 4, negatives included, falls to the final branch.
        when (clickAction) {
            0 -> {
                activity.navigateToHome()
            }
            1 -> {
                activity.navigateToHome()
            }
            2 -> {
                NotificationLockAlertActivity.dismissKeyguardIfGuardCalled(activity)
            }
            3 -> {
                // The safe call gives null when the guard object is missing, and isNullOrEmpty
                // treats null and an empty string alike, so either case skips the branch with no
                // visible change.
                val cta = activity.mApprovalNotification.knoxSecurityData.callGuardDto?.callToAction
                if (!cta.isNullOrEmpty()) {
                    activity.binding.frameContainer.visibility = View.GONE
                    activity.binding.textSecond.visibility = View.GONE
                    activity.binding.layoutFourth.visibility = View.VISIBLE
                    // The icon is made unclickable before the request starts, and nothing in this
                    // listener makes it clickable again.
                    activity.binding.imageIcon.isClickable = false
                    activity.viewModel.fetchGuardProfile(
                        activity.mApprovalNotification.flat_id
                    )
                }
            }
            4 -> {
                val cta = activity.mApprovalNotification.knoxSecurityData.raiseGuardAlert?.callToAction
                if (!cta.isNullOrEmpty()) {
                    activity.binding.imageFourth.visibility = View.GONE
                    activity.binding.imageThird.visibility = View.GONE
                    activity.binding.textFourth.visibility = View.VISIBLE
                    activity.binding.layoutSecond.isClickable = false
                    // The recipient list holds only the one fixed label below. The signed-in
                    // profile must be non-null, or the !! throws before the call is made.
                    val recipients = ArrayList<String>()
                    recipients.add("Society Security")
                    activity.viewModel.initiateServiceCall(
                        activity.mApprovalNotification.societyId,
                        activity.mApprovalNotification.flat_id,
                        AppController.getInstance().userProfile!!.userid,
                        "1192",
                        activity.getString(R.string.channel_security_description),
                        recipients,
                        1
                    )
                }
            }
            else -> {
                val cta = activity.mApprovalNotification.knoxSecurityData.emergencyContacts?.callToAction
                if (!cta.isNullOrEmpty()) {
                    activity.binding.layoutFifth.visibility = View.GONE
                    activity.binding.imageSecond.visibility = View.GONE
                    activity.binding.textThird.visibility = View.VISIBLE
                    activity.binding.layoutHeader.isClickable = false
                    activity.viewModel.alertEmergencyContacts(
                        AppController.getInstance().userProfile!!.userid,
                        activity.mApprovalNotification.flat_id,
                        activity.mApprovalNotification.username,
                        5
                    )
                }
            }
        }
    }
}
