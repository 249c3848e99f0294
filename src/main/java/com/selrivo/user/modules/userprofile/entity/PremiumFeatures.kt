/*
 * Carries the private-invite setting as a nullable Int, read from PRIVATE_INVITE_ENABLED.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class PremiumFeatures(
   @SerializedName("PRIVATE_INVITE_ENABLED")
   @Expose
  val isPrivateInviteEnabled:Int ?
): Parcelable
