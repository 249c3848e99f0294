/*
 * Holds a name and call-to-action pair read from JSON by Gson and passed through Android parcels.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are mutable and default to empty strings.
 */
@Keep
@Parcelize
data class SecurityInfoEntity(
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("call_to_action")
    var callToAction: String? = ""
) : Parcelable
