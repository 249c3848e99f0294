package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The action of a launch-pad widget, reminder button or search result, as the server sends it.
 */
@Parcelize
data class LaunchPadAction(
    @Expose @SerializedName("action_id") val action_id: String?,
    @Expose @SerializedName("action_type") val action_type: String?,
    @Expose @SerializedName("action_name") val action_name: String?,
    @Expose @SerializedName("call_to_action") val call_to_action: String?
) : Parcelable
