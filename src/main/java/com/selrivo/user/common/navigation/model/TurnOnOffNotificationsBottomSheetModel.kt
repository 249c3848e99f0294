/*
 * Navigation payload carrying the host activity; the private primary constructor forces the fixed
 * source below.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class TurnOnOffNotificationsBottomSheetModel private constructor(
    val source: String,
    override val context: FragmentActivity
) : NavigationModel(context) {
    /**
     * Every instance built from outside gets this source string.
     */
    constructor(context: FragmentActivity) : this("TestNotifFinish", context)

    override val activity: FragmentActivity
        get() = context
}
