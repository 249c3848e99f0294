/*
 * Wraps the home screen's static data list with optional es and message strings; Parcelize
 * generates the parcel code, and JvmOverloads gives Java callers constructors that skip the
 * trailing defaults.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class HomeStaticData @JvmOverloads constructor(
        @Expose @SerializedName("homeScreenData") val staticData: ArrayList<StaticData>,
        @Expose @SerializedName("es") val es: String? = null,
        @Expose @SerializedName("message") val message: String? = null
): Parcelable
