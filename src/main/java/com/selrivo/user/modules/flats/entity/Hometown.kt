/*
 * Gson maps the id, rank and location keys of a hometown entry into strings.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName

data class Hometown(
        @SerializedName("id") val id: String,
        @SerializedName("rank") val rank: String,
        @SerializedName("location") val location: String,
)
