/*
 * Holds the home screen's card, notice and expiry string, read from the JSON keys shown.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName

data class HomeScreenData(
    @SerializedName("card") val card: Card?,
    @SerializedName("notice") val notice: Notice?,
    @SerializedName("expires_by") val expires_by: String?
)
