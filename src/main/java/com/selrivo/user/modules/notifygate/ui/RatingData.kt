/*
 * Holds one rating for an entity within a society, mapped to JSON keys for Gson and made
 * Parcelable so it can pass between Android components.
 */
package com.selrivo.user.modules.notifygate.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is private, so values are only read through serialization or parcelling. The
 * showRating default of false applies only when the data is constructed from Kotlin.
 */
@Parcelize
data class RatingData(
    @SerializedName("societyid")
    private val socityId: String?,
    @SerializedName("entityid")
    private val entityid: String?,
    @SerializedName("entity_type")
    private val entityType: String?,
    @SerializedName("rate")
    private val rate: String?,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("show_rate_action")
    private val showRating: Boolean? = false
) : Parcelable
