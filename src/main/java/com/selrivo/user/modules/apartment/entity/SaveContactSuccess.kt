/*
 * Holds a single message string read from the JSON key message. Being Parcelable, it can be put in
 * a Bundle or Intent.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveContactSuccess(
        @Expose
        @SerializedName("message")
        var message: String
) : Parcelable
