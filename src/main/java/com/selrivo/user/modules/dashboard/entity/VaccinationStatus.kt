/*
 * A Parcelable wrapper for one status string read from JSON; @Parcelize generates its parcel code.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VaccinationStatus(
    @SerializedName("status")
    val status: String
    ) : Parcelable
