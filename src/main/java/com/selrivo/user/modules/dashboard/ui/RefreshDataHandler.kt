/*
 * Handles a refresh request: it logs the model, opens the household screen when the target is
 * HouseholdFragment, and sends HEADER_REFRESH to Flutter.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.navigation.model.RefreshDataModel
import com.selrivo.user.utilities.logging.Log

class RefreshDataHandler(
    private val homeActivity: HomeActivity,
) : Function1<RefreshDataModel?, Unit> {

    override fun invoke(model: RefreshDataModel?) {
        if (model == null) return

        Log.d(
            "HomeActivity",
            model.toString()
        )

        if (model.target == "HouseholdFragment") {
            homeActivity.startActivity(
                HouseHoldActivity.createIntent(homeActivity)
            )
        }

        // Runs for every non-null model, after the household launch rather than instead of it.
        homeActivity.methodChannelHelper
            ?.sendUiEvent("HEADER_REFRESH")
    }
}
