/*
 * Models a visitors response from JSON, pairing status fields with an optional card and notice;
 * every property is nullable, so a missing key leaves null.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisitorsData(

    @Expose
    @SerializedName("es")
    var es: String?,

    @Expose
    @SerializedName("message")
    var message: String?,

    @Expose
    @SerializedName("status_code")
    var statusCode: Int?,

    @Expose
    @SerializedName("card")
    var cardData: CardData?,

    @Expose
    @SerializedName("notice")
    var noticeData: NoticeItem?,
)
