/*
 * Holds one ad action, mapped from snake_case JSON keys by Gson and made Parcelable by Parcelize.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    @Expose @SerializedName("action_id") val actionId: String,
    @Expose @SerializedName("action_name") val actionName: String,
    @Expose @SerializedName("call_to_action") val callToAction: String,
    @Expose @SerializedName("action_type") val actionType: String,
    val label: String?,
    @Expose @SerializedName("disclaimer_text") val disclaimerText: String?
) : Parcelable
