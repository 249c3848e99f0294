/*
 * Parcelable Gson model pairing an attachment url with its name.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both fields are vals, so they stay fixed once parsed or unparcelled.
 */
@Parcelize
data class NoticeAttachment(
    @SerializedName("url")
    @Expose val url: String,
    @SerializedName("name")
    @Expose val name: String
) : Parcelable
