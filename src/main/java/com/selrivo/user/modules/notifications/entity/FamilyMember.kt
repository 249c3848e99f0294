/*
 * Holds one family member's record, filled from JSON by Gson through the serialized names and
 * passed between Android components as a Parcelable.
 */
package com.selrivo.user.modules.notifications.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FamilyMember(
        @Expose @SerializedName("fuserid")
        var fUserId: String? = null,
        @Expose @SerializedName("fmemberid")
        var fMemberId: String? = null,
        @Expose @SerializedName("fname")
        var fname: String? = null,
        @Expose @SerializedName("fmobile")
        var fmobile: String? = null,
        @Expose @SerializedName("fcountry")
        var fcountry: String? = null,
        @Expose @SerializedName("fpasscode")
        var fpasscode: String? = null,
        @Expose @SerializedName("user_type")
        var userType: String? = null,
        @Expose @SerializedName("verification_mode")
        var verificationMode: String? = null,
        @Expose @SerializedName("fimage")
        var fimage: String? = null,
        @Expose @SerializedName("lock_user_profile")
        var lock_user_profile: String? = null,
        @Expose @SerializedName("is_delete_allowed")
        var isDeleteAllowed: Boolean? = null,
        @Expose @SerializedName("gmid")
        var gmid: String? = null,
        @Expose @SerializedName("isActive")
        var isActive: Boolean? = null) : Parcelable
