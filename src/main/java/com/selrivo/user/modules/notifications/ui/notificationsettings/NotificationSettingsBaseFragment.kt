/*
 * A base fragment that gives settings screens the activity-scoped ViewModel shared with
 * NotificationSettingActivity, a combined notification permission check and a shortcut for logging
 * metrics under the fixed "notifications settings" name.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationSettingActivityViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.utilities.CommonUtility

open class NotificationSettingsBaseFragment : CommonBaseFragment() {
    val factory by lazy {
        NotificationViewModelFactory.INSTANCE
    }
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(NotificationSettingActivityViewModel::class.java)
    }

    /**
     * True only when both checks pass. If notifications are off, && skips the full-screen intent
     * check.
     */
    protected fun isNotificationSettingsEnabled() =
        CommonUtility.areNotificationsEnabled(AppController.getAppContext()) &&
            CommonUtility.canUseFullScreenIntent2(context)

    /**
     * status may be null and is passed as is into the action/status map.
     */
    fun logSettingsEvent(action: String, status: String?) {
        saveMetricsProperty("notifications settings", CommonUtility.buildActionStatusOnlyMap(action, status))
    }
}
