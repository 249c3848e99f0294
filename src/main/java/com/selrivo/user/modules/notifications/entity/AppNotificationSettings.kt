/*
 * Notification settings read by Gson: a nullable eintercom integer and a nullable list of settings
 * items.
 */
package com.selrivo.user.modules.notifications.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppNotificationSettings(
    @Expose
    @SerializedName("eintercom")
    var eintercom: Int?,

    @Expose
    @SerializedName("settings")
    var settings: List<NotificationSettingsItem>?
)
