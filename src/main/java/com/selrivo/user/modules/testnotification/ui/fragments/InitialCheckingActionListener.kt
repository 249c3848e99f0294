/*
 * Handles clicks for InitialCheckingFragment, with actionType choosing the effect. Type 0 and any
 * unlisted value post the troubleshooting fragment's name to the activity view model's
 * testNotificationMessage; types 1 to 3 close the host activity, first opening HomeActivity when
 * the fragment's "source" argument is 2. Every type except 0 then records a "test notification"
 * metric whose "actions" value names the choice.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.Intent
import android.view.View
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel

class InitialCheckingActionListener(
    private val fragment: InitialCheckingFragment, private val actionType: Int
) : View.OnClickListener {

    /**
     * InitialCheckingStateObserver attaches this listener with type 4, which reaches the else
     * branch, or with type 3.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // Same navigation as the else branch, but no metric is recorded.
            0 -> {
                (fragment.activityViewModel as TestNotificationViewModel).testNotificationMessage.setValue(
                    "TestNotificationTroubleshootingFragment"
                )
            }

            1 -> {
                val bundle = fragment.arguments



                // With no arguments the safe call yields null, and a missing "source" key reads as
                // 0, so both skip HomeActivity and only finish the activity.
                if (bundle?.getInt("source") == 2) {
                    // Launch HomeActivity
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(), HomeActivity::class.java
                        )
                    )
                }
              // Runs whether or not HomeActivity was started, so the host activity always closes
              // for this type.
              fragment.requireActivity().finish()

                val value = hashMapOf("actions" to "skip")
                // Records the "skip" choice after closing has been requested.
                fragment.saveMetricsProperty("test notification", value)
            }

            2 -> {
                val bundle = fragment.arguments
                if (bundle?.getInt("source") == 2) {
                    // Launch HomeActivity
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(), HomeActivity::class.java
                        )
                    )
                }
                fragment.requireActivity().finish()

                val value = hashMapOf("actions" to "exit")
                fragment.saveMetricsProperty("test notification", value)
            }

            3 -> {
                val bundle = fragment.arguments
                if (bundle?.getInt("source") == 2) {
                    // Launch HomeActivity
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(), HomeActivity::class.java
                        )
                    )
                }
                fragment.requireActivity().finish()
                val value = hashMapOf("actions" to "get started")
                fragment.saveMetricsProperty("test notification", value)
            }

            else -> {
                (fragment.activityViewModel as TestNotificationViewModel).testNotificationMessage.setValue(
                    "TestNotificationTroubleshootingFragment"
                )

                // Only this branch records "troubleshoot"; case 0 navigates the same way silently.
                val value = hashMapOf("actions" to "troubleshoot")
                fragment.saveMetricsProperty("test notification", value)

            }
        }
    }

}
