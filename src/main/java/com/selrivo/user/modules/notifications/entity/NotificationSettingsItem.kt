/*
 * Models one notification setting that Gson reads from JSON and that is passed between Android
 * components as a Parcelable; items holds entries of the same type, so settings form a tree.
 */
package com.selrivo.user.modules.notifications.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.lib.SelriVoConstant

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsItem(
    @Expose
    @SerializedName(value = "name")
    val name: String?,
    @Expose
    @SerializedName(value = "priority")
    val priority: Int?,
    @Expose
    @SerializedName(value = "help_text")
    val helpText: String?,
    @Expose
    @SerializedName(value = "icon_image")
    val iconImage: String?,
    @Expose
    @SerializedName(value = "value")
    var value: Boolean?,
    @Expose
    @SerializedName(value = "items")
    var items: java.util.ArrayList<NotificationSettingsItem>?,
    @Expose
    @SerializedName(value = "key")
    val key: String?,
    @Expose
    @SerializedName(value = "type")
    val type: SelriVoConstant.NotificationSettingsType?,
    var isEnabled: Boolean?
) : Parcelable
