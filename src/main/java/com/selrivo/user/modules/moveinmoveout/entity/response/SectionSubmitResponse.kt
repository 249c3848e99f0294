/*
 * Gson model of a section submit reply, mapping field_id to id.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import com.google.gson.annotations.SerializedName

data class SectionSubmitResponse(
    @SerializedName("field_id")
    val id: String,
)
