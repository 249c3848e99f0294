/*
 * Holds four optional security-info entries, read from JSON keys such as guard_notified and
 * call_guard. It is Parcelable, so an instance can be passed between Android components.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KnoxSecurityModel(
    @Expose
    @SerializedName("guard_notified")
    var guardNotified: SecurityInfoEntity? = null,

    @Expose
    @SerializedName("emergency_contacts")
    var emergencyContacts: SecurityInfoEntity? = null,

    @Expose
    @SerializedName("call_guard")
    var callGuardDto: SecurityInfoEntity? = null,

    @Expose
    @SerializedName("raise_guard_alert")
    var raiseGuardAlert: SecurityInfoEntity? = null
) : Parcelable {
    companion object {
        fun getKnoxSecurityModelFromBundle(value: String?): KnoxSecurityModel? {
            // TextUtils.isEmpty covers both null and "", so these inputs return null without
            // calling Gson.
            if (TextUtils.isEmpty(value)) {
                return null
            }
            // Gson maps each JSON key to its field by @SerializedName, and keys that are missing
            // leave that field null. Malformed JSON makes Gson throw instead of returning null.
            return Gson()
                .fromJson(
                    value,
                    KnoxSecurityModel::class.java
                )
        }
    }
}
