/*
 * Navigation payload tying a required, non-null society id to the host activity and its source.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class UserApprovalModel(
    val source: String,
    override val context: FragmentActivity,
    val societyId: String
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
