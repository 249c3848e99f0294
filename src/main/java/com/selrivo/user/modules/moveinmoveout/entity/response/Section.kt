/*
 * Describes one server-sent section, with its name, code, group, priority, flags and fields, and
 * is parcelable for passing between screens.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The Kotlin names drop the section_ prefix of the JSON keys; only groupName and fields are
 * nullable.
 */
@Parcelize
data class Section(
    @SerializedName("section_name")
    val name: String,
    @SerializedName("section_code")
    val code: String,
    @SerializedName("section_group_name")
    val groupName: String?,
    @SerializedName("section_priority")
    val priority: Int,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("accept_multi")
    val acceptMulti: Boolean,
    @SerializedName("section_group_code")
    val groupCode: String,
    @SerializedName("fields")
    val fields: List<Field>?
) : Parcelable
