/*
 * Holds an action's type and call-to-action string, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    @SerializedName("type")
    val type: String?,
    @SerializedName("call_to_action")
    val calltoAction:String?,
) : Parcelable {

    // Compares by exact runtime class rather than by instanceof
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Action
        if (type != other.type) return false
        if (calltoAction != other.calltoAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // Mixes the two field hashes with multiplier 31, and a null field counts as 0, so an
        // action with both fields null hashes to 0.
        result = 31 * result + (calltoAction?.hashCode() ?: 0)
        return result
    }
}
