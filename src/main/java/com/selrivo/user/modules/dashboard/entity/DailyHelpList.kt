/*
 * Models one daily-help entry parsed by Gson, combining the helper's details, a status with its
 * colour and text, a day number, a card type and a nested Feed.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so an entry can be changed after parsing; the JSON key display_data is read
 * into activityFeedData.
 */
data class DailyHelpList(


        @Expose
        @SerializedName("dhelpid")
        var dHelpId: String,
        @Expose
        @SerializedName("pic")
        var pic: String?,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("personnel_subtype_title")
        var personnelSubTypeTitle: String,
        @Expose
        @SerializedName("time")
        var time: String,
        @Expose
        @SerializedName("status")
        var status: String?,

        @Expose
        @SerializedName("status_color")
        var statusColor: String?,
        @Expose
        @SerializedName("day_id")
        var dayId: Int,

        @Expose
        @SerializedName("status_text")
        var statusText: String?,

        @Expose
        @SerializedName("card_type")
        var cardType: String?,

        @Expose
        @SerializedName("display_data")
        var activityFeedData: Feed?,
)
