/*
 * Holds a notification's message and share text from JSON; every parameter defaults to null.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("message") val message : String? = null,
    @SerializedName("share") val shareText : String? = null
): Parcelable
