/*
 * Holds one user setting read from JSON by Gson, and can be Java-serialized.
 */
package com.selrivo.user.modules.userprofile.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UserConfigInfo( @SerializedName("frequent_preapproval_premium") val freqPreApprovalPremium: String = "0") : Serializable
