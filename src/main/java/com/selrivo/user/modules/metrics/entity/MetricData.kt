/*
 * Name/value string pair, both nullable, used for request-wide common dimensions and per-entry
 * dimensions.
 */
package com.selrivo.user.modules.metrics.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MetricData (
    @Expose
    @SerializedName("name")
    var name:String?,
    @Expose
    @SerializedName("value")
    var value:String?
): Parcelable
