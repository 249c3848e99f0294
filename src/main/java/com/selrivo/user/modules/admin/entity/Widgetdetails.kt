/*
 * Describes one widget parsed by Gson: a type string with a current value and a best value, both
 * doubles, parcelable for Android bundles.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Widgetdetails(
    @SerializedName("widgetType")
    val widgetType: String,
    @SerializedName("widgetValue")
    val widgetValue: Double,
    @SerializedName("bestValue")
    val bestValue: Double
) : Parcelable
