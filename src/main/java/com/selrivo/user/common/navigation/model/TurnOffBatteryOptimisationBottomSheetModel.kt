/*
 * Navigation payload carrying only the host activity, with the source fixed by the secondary
 * constructor.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class TurnOffBatteryOptimisationBottomSheetModel private constructor(
    val source: String,
    override val context: FragmentActivity
) : NavigationModel(context) {
    /**
     * Uses the same source string as the Google services sheet model, so both carry an identical
     * tag.
     */
    constructor(context: FragmentActivity) : this("TestNotificationTroubleshootingFragment", context)

    override val activity: FragmentActivity
        get() = context
}
