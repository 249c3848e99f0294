package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class TurnOnOffNotificationsBottomSheetModel private constructor(
    val source: String,
    val context: FragmentActivity
) : NavigationModel(context) {
    /**
     * Only this constructor is public, so source is always TestNotifFinish.
     */
    constructor(context: FragmentActivity) : this("TestNotifFinish", context)

    override fun getActivity(): FragmentActivity {
        return context
    }
}
