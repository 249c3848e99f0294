/*
 * Engine success for a setting update, reporting the settings type and a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

import com.selrivo.user.lib.SelriVoConstant

interface IUpdateNotificationSettingSuccess {
    val message: String?
    val type: SelriVoConstant.NotificationSettingsType
}
