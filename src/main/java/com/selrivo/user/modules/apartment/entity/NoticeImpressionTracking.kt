/*
 * Holds one notice impression event for Gson serialisation, mapping each property to the JSON key
 * in its SerializedName. All five fields are nullable, and dimensions carries a list.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NoticeImpressionTracking (
    @Expose
    @SerializedName("event_type")
    val event_type: String?,

    @Expose
    @SerializedName("userid")
    val userid: String?,

    @Expose
    @SerializedName("societyid")
    val societyid: String?,

    @Expose
    @SerializedName("flatid")
    val flatid: String?,

    @Expose
    @SerializedName("dimensions")
    val dimensions: List<Dimensions>?
)
