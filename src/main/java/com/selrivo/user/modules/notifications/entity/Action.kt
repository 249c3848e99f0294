/*
 * Holds one notification action that Gson reads from the JSON keys action_id, call_to_action,
 * action_name and type. Any of these fields may be null, and the class is Parcelable so it can be
 * passed between Android components.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    @Expose
    @SerializedName(value = "action_id")
    val actionId: String?,
    @Expose
    @SerializedName(value = "call_to_action")
    val calltoAction: String?,
    @Expose
    @SerializedName(value = "action_name")
    val actionName: String?,
    @Expose
    @SerializedName(value = "type")
    val type: String?
) : Parcelable
