/*
 * Carries an advertisement campaign: a count, the campaign items and an expiry string. Gson reads
 * the expiry from the JSON key expires_by into expires_on.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertisementCampaignData (
    @Expose
    @SerializedName(value = "count")
    val count : String?,
    @Expose
    @SerializedName(value = "items")
    val items : ArrayList<CampaignItem>?,
    @Expose
    @SerializedName(value = "expires_by")
    val expires_on : String?
) : Parcelable
