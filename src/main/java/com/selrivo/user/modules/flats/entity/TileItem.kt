/*
 * Gson-mapped tile whose display text and image URL may both be null.
 */
package com.selrivo.user.modules.flats.entity

import com.google.gson.annotations.SerializedName

data class TileItem(
    @SerializedName("display_text")
    val text: String?,

    @SerializedName("display_url")
    val imageUrl: String?
)
