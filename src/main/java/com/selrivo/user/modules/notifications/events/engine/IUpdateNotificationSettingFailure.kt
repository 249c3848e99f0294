/*
 * Engine failure for a notification setting update that keeps the attempted key, value, group
 * index and type, plus a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

import com.selrivo.user.lib.SelriVoConstant

interface IUpdateNotificationSettingFailure {
    val settingsKey: String
    val settingsValue: Boolean
    val groupIndex: Int
    val message: String?
    val type: SelriVoConstant.NotificationSettingsType
}
