/*
 * Describes one visitor list entry read from JSON, which may hold plain display fields or nested
 * lists.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only type has no default, so an entry can be built from its type alone, with the other fields
 * starting null and set later through their mutable properties.
 */
data class VisitorListItem(
    @Expose
    @SerializedName("type")
    var type: Int,

    @Expose
    @SerializedName("pic")
    var pic: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("status_color")
    var statusColor: String? = null,

    @Expose
    @SerializedName("daily_help_list")
    var dailyHelpList: DailyHelpList? = null,

    @Expose
    @SerializedName("other_visitors_list")
    var otherVisitorsList: ActivityFeedUI? = null,
)
