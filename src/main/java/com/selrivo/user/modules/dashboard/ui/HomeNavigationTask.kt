/*
 * Runs one navigation request chosen by an integer code and hands it to
 * FeatureNavigation.dispatchNavigation, tagged with HomeActivity's simple class name and the
 * activity. Codes 0, 1 and 2 select cab notification, delivery and guest pre-approval. Any other
 * value, negatives included, selects the security alert. Nothing is built at construction, so the
 * choice happens on whichever thread runs run().
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.SecurityAlertModel
import com.selrivo.user.common.navigation.util.FeatureNavigation

class HomeNavigationTask(private val activity: HomeActivity, private val actionType: Int) : Runnable {


    override fun run() {
        when (actionType) {
            0 -> {
                FeatureNavigation.dispatchNavigation(
                    NotifyGateCabModel(
                        HomeActivity::class.java.simpleName,
                        activity
                    )
                )
            }

            1 -> {
                FeatureNavigation.dispatchNavigation(
                    DeliveryModel(
                        HomeActivity::class.java.simpleName,
                        activity
                    )
                )
            }

            // activeFlat is read when run() executes, not when the task is created, so it reflects
            // the activity's flat at that moment.
            2 -> {
                FeatureNavigation.dispatchNavigation(
                    GuestPreApprovalModel(
                        HomeActivity::class.java.simpleName,
                        activity,
                        activity.activeFlat
                    )
                )
            }

            else -> {
                // The third argument is null here, while the guest case passes the active flat.
                FeatureNavigation.dispatchNavigation(
                    SecurityAlertModel(
                        HomeActivity::class.java.simpleName,
                        activity,
                        null
                    )
                )
            }
        }
    }
}
