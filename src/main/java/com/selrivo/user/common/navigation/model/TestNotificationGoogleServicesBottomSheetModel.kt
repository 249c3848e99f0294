/*
 * Navigation payload that carries only the host activity; outside callers cannot choose the
 * source.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class TestNotificationGoogleServicesBottomSheetModel private constructor(
    val source: String,
    override val context: FragmentActivity
) : NavigationModel(context) {
    /**
     * The only public constructor, so every instance gets this same fixed source string.
     */
    constructor(context: FragmentActivity) : this("TestNotificationTroubleshootingFragment", context)

    override val activity: FragmentActivity
        get() = context
}
