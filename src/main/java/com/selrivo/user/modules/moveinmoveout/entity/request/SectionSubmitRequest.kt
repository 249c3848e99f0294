/*
 * Request body for saving one move-in section, serialized with Gson under the snake_case keys in
 * its annotations, carrying user, flat and society ids plus the section's field data.
 */
package com.selrivo.user.modules.moveinmoveout.entity.request

import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData

/**
 * Only revision and moveInId may be null; all other fields are non-null in Kotlin.
 */
data class SectionSubmitRequest(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("flatid")
    val flatId: String,
    @SerializedName("revision")
    val revision: String?,
    @SerializedName("is_delete")
    val isDelete: Boolean,
    @SerializedName("move_in_id")
    val moveInId: String?,
    @SerializedName("societyid")
    val societyId: String,
    @SerializedName("section_type")
    val sectionCode: String ,
    @SerializedName("section_group_type")
    val groupCode: String,
    @SerializedName("move_in_data")
    val moveInData: MoveInUserFieldData
)
