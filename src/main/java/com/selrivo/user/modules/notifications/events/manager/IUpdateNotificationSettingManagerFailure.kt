/*
 * Manager-level failure for a setting update that keeps the attempted key, value, group index and
 * type, plus a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.lib.SelriVoConstant

interface IUpdateNotificationSettingManagerFailure {
    val settingsKey: String
    val settingsValue: Boolean
    val groupIndex: Int
    val type: SelriVoConstant.NotificationSettingsType
    val message: String?
}
