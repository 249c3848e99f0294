/*
 * Parcelable Gson model for one rating and comment on an entity within a society.
 */
package com.selrivo.user.modules.notifygate.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson can build this without calling the constructor, so a missing show_rate_action may leave
 * showRating null rather than false.
 */
@Keep
@Parcelize
data class RatingData(
    @SerializedName("societyid")
    var socityId: String?,
    @SerializedName("entityid")
    var entityid: String?,
    @SerializedName("entity_type")
    var entityType: String?,
    @SerializedName("rate")
    var rate: String?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("show_rate_action")
    var showRating: Boolean?= false
) : Parcelable
