/*
 * Holds premium counts and an enabled flag, each read by Gson from the upper-case JSON key in its
 * SerializedName.
 */
package com.selrivo.user.modules.userprofile.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep preserves the names for reflection after shrinking; a missing key leaves that property at
 * its default of 0.
 */
@Keep
data class PremiumFeatureCategory(
    @SerializedName("PRE_FREQ_GUEST")
    @Expose
    val freqGuest: Int? = 0,
    @SerializedName("PRE_FREQ_CAB")
    @Expose
    val freqCab: Int? = 0,
    @SerializedName("PRE_FREQ_DELIVERY")
    @Expose
    val freqDelivery: Int? = 0,
    @SerializedName("PRE_FREQ_VISITING_HELP")
    @Expose
    val freqVisitingHelp: Int? = 0,
    @SerializedName("SURPRISE_DELIVERY_ENABLED")
    @Expose
    val surpriseDelivery: Int? = 0,
) : Serializable
