/*
 * Carries host activity and an integer initiatedFrom, with source fixed to
 * TestNotificationTroubleshootingFragment.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * initiatedFrom is passed through as given; equality compares source, context and initiatedFrom.
 */
data class TestNotificationFailedBottomSheetModel private constructor(
    val source: String,
    override val context: FragmentActivity,
    val initiatedFrom: Int,
) : NavigationModel(context) {
    // Source is fixed for this destination
    constructor(
        context: FragmentActivity,
        initiatedFrom: Int,
    ) : this("TestNotificationTroubleshootingFragment", context, initiatedFrom)
    override val activity: FragmentActivity
        get() = context
}
