/*
 * Carries the ETA display data (title, subtitle, colour code, arrival time, time text and bar
 * fill) parsed by Gson and passed on as a Parcelable.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EcomInfoWithTimeDto(
    @Expose @SerializedName("eta_title") var title: String = "",
    @Expose @SerializedName("eta_sub_title") var subTitle: String? = "",
    @Expose @SerializedName("eta_colour") var colorCode: String? = "",
    @Expose @SerializedName("eta_time") var arrivalTime: Long?,
    @Expose @SerializedName("eta_text") var timeText: String? = "",
    @Expose @SerializedName("eta_bar_fill") var progressFillPercent: Int = 0,
) : Parcelable
