/*
 * Gson model of one interest, with its id, serial number, display text and text, all read as
 * strings.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName

data class Interest(
    @SerializedName("id")val id :String,
    @SerializedName("sl_no")val serialNumber :String,
    @SerializedName("display_text") val displayText: String,
    @SerializedName("text")val text :String
)
