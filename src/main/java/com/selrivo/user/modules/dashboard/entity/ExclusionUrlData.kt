/*
 * Holds a Gson-mapped response with a nullable list of exclusion URLs, carried between Android
 * components as a Parcelable via Parcelize.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExclusionUrlData @JvmOverloads constructor(
    @Expose @SerializedName("exclusion_urls") val exclusionUrls: ArrayList<String>?,
    @Expose @SerializedName("es") val es: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
) : Parcelable
