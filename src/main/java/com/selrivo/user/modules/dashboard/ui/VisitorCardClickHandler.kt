/*
 * Handles a click on a visitor card: it records a home screen metrics event, then either opens the
 * activity feed popup or delegates to VisitorSectionClickUtil, depending on the active flat.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.utilities.CommonUtility

class VisitorCardClickHandler(
    private val homeActivity: HomeActivity,
) : (VisitorListItem?) -> Unit {

    override fun invoke(item: VisitorListItem?) {
        val visitor = item ?: return

        // Metrics4 tracking
        val eventProps = CommonUtility.buildMap(
            "visitor section",
            "card click"
        )
        homeActivity.savePropertyForMetrics4("home screen", eventProps)

        val activeFlat = homeActivity.activeFlat

        // Only the exact string "1" selects the popup, and a null active flat takes the else
        // branch. In the popup path a null otherVisitorsList opens nothing, while the else path
        // passes it on even when null.
        if (activeFlat?.homePageEnableAdSdk == "1") {
            val otherVisitorsList = visitor.otherVisitorsList
            if (otherVisitorsList != null) {
                homeActivity.showActivityFeedPopup(
                    homeActivity,
                    otherVisitorsList,
                    "HOMESCREEN"
                )
            }
        } else {
            VisitorSectionClickUtil
                .handleCardClick(
                    homeActivity,
                    visitor.otherVisitorsList,
                    homeActivity.navigationViewModel,
                    "HomeActivity"
                )
        }
    }
}
