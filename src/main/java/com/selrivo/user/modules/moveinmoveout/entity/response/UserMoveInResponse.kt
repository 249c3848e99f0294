/*
 * Parcelable Gson response model that maps the JSON keys es, message, move_in_user and
 * move_in_config onto its four properties for the move-in user and its configuration.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserMoveInResponse(
    @SerializedName("es")
    val es: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("move_in_user")
    val moveInData: UserMoveIn,
    @SerializedName("move_in_config")
    val moveInConfig : MoveInConfig
) : Parcelable
