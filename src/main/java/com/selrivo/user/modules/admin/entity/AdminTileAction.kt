/*
 * Describes one admin tile action, filled by Gson from snake_case keys, with every field nullable.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Expose marks each field, so a Gson instance limited to exposed fields still reads all four;
 * values are val, so changes go through copy.
 */
@Parcelize
data class AdminTileAction(
    @Expose @SerializedName("action_id")
    val actionId: String?,
    @Expose @SerializedName("action_name")
    val actionName: String?,
    @Expose @SerializedName("call_to_action")
    val callToAction: String?,
    @Expose @SerializedName("action_type")
    val actionType: String?
) : Parcelable
