package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * "move_in_config" is typed non-null, yet Gson does not enforce Kotlin nullability when it parses.
 */
@Parcelize
data class MoveInOutConfigResponse(
    @SerializedName("es") val es: String,
    @SerializedName("message") val message: String,
    @SerializedName("move_in_config") val config: MoveInConfig
) : Parcelable
