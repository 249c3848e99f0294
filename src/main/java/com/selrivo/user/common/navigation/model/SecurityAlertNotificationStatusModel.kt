/*
 * Navigation request carrying a nullable SecurityAlertNotificationResponse and optional
 * DialogDetailData besides the source label and activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

import com.selrivo.user.modules.dashboard.ui.viewmodels.DialogDetailData
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse

import kotlin.jvm.JvmOverloads

data class SecurityAlertNotificationStatusModel @JvmOverloads constructor(
    val source: String,
    override val context: FragmentActivity,
    val alertNotificationResponse: SecurityAlertNotificationResponse?,
    val data: DialogDetailData? =null,
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
