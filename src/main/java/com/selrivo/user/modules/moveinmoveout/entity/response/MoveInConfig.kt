/*
 * Gson-mapped, Parcelable holder for a config revision plus nullable move-in and move-out group
 * lists.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveInConfig(
    @SerializedName("revision") val revision: String,
    @SerializedName("movein_config") val moveInGroups: List<ConfigGroup>?,
    @SerializedName("moveout_config") val moveOutGroups: List<ConfigGroup>?
) : Parcelable
