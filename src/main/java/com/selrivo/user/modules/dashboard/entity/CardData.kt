/*
 * Models a response with a status code, message and visitors object; @Expose lets Gson include
 * each field when it filters by exposure.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardData(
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
    @SerializedName("visitors")
    var visitors: VisitorsItem?
)
