/*
 * Gson model of one creative, with the JSON key id mapped to _id. The success callback reads only
 * the first media content entry, and the other fields are used only in logging.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class creatives(
    @SerializedName("id")
        val _id: String,
    @SerializedName("creatives_id")
        val creativesId: String,
    @SerializedName("created")
        val created: String,
    @SerializedName("created_by")
        val createdBy: String,
    @SerializedName("media_content")
        val mediaContent: List<mediaContent>
) {
    override fun toString(): String {
        return "creatives(_id=$_id, creativesId=$creativesId, created=$created, createdBy=$createdBy, mediaContent=$mediaContent)"
    }
}
