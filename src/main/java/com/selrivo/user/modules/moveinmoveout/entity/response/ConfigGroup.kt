/*
 * A configuration group parsed by Gson, with its name, code, priority, enabled flag and nullable
 * Section list from group_section_details; Parcelable, so it can travel in Bundles.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from property names, so renaming a property is safe but changing a
 * SerializedName breaks parsing.
 */
@Parcelize
data class ConfigGroup(
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("group_code")
    val groupCode: String,
    @SerializedName("group_priority")
    val groupPriority: Int,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("group_section_details")
    val sections: List<Section>?
) : Parcelable
