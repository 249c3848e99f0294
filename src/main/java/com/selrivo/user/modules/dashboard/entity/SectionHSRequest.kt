/*
 * Gson request body with snake_case keys; a null society_id is dropped from the output unless Gson
 * is set to serialize nulls.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SectionHSRequest(
    @Expose
    @SerializedName("flat_id")
    val flatId: String,

    @Expose
    @SerializedName("user_id")
    val userId: String,

    @Expose
    @SerializedName("society_id")
    val societyId: String?,

    @Expose
    @SerializedName("widget_type")
    val widgetType: String
)
