/*
 * Immutable navigation payload holding the host activity and a private source string with a
 * default; the private source still counts in the generated equals and hashCode.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class FullScreenNotificationsBottomSheetModel (
    private val source: String = "TestNotifFinish",
    override val context: FragmentActivity
) : NavigationModel(context)
