/*
 * Holds one cached reminder as an ObjectBox entity keyed by flat and placement ids. The
 * SerializedName names let Gson read and write the same fields as JSON.
 */
package com.selrivo.user.modules.notifications.ui.remindercaching

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ReminderDbEntity(
    @Id()
    var id: Long?,
    @SerializedName("flatId")
    var flatId: String? = null,
    @SerializedName("placementId")
    var placementId: String? = null,
    @SerializedName("expiry")
    var expiry: Long? = null,
    @SerializedName("dailyLimit")
    var dailyLimit: Int? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("reminderData")
    var reminderData: String? = null

)
