/*
 * Gson model that holds the type_content object of a media content payload.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class mediaContent(
    @SerializedName("type_content")
    val typeContent: typeContent
)
