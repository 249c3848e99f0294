/*
 * Manager-level success for a setting update, reporting its type and a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.lib.SelriVoConstant

interface IUpdateNotificationSettingManagerSuccess {
    val message: String?
    val type: SelriVoConstant.NotificationSettingsType
}
