/*
 * Carries host activity, an integer initiatedFrom and an animation flag for one navigation, with
 * source always set to TestNotificationTroubleshootingFragment by the only public constructor.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Model for navigating to TestNotificationDoneBottomSheet.
 */
data class TestNotificationDoneBottomSheetModel private constructor(
    val source: String,
    override val context: FragmentActivity,
    val initiatedFrom: Int,
    val shouldShowAnimation: Boolean,
) : NavigationModel(context) {
    // Source is fixed for this destination
    constructor(
        context: FragmentActivity,
        initiatedFrom: Int,
        shouldShowAnimation: Boolean,
    ) : this("TestNotificationTroubleshootingFragment", context, initiatedFrom, shouldShowAnimation)
    /**
     * activity and context are always the same FragmentActivity.
     */
    override val activity: FragmentActivity
        get() = context
}
