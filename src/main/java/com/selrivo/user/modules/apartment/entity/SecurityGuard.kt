/*
 * Models one gate and the guards posted at it, read from JSON by Gson and passable between Android
 * components as a Parcelable.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
 data class SecurityGuard(
    @Expose
    @SerializedName("gate_id")
    val gateID: String,
    @Expose
    @SerializedName("gate_name")
    val gateName: String,
    @Expose
    @SerializedName("guard_details")
 val guardDetails: ArrayList<GuardDetail>
) : Parcelable
