/*
 * Models a seeker visit that Gson reads from JSON, nesting a StatusDetails, a PayLoad of host and
 * invite data and a Description list; snake_case keys map to camelCase properties.
 */
package com.selrivo.user.modules.visitors.entity

import com.google.gson.annotations.SerializedName

/**
 * viewType and residentId have no SerializedName, so Gson matches them by their own names; when
 * built in code they default to 0 and null.
 */
data class SeekerVisits(

    @SerializedName("title")
    val title: String?,

    @SerializedName("userid")
    val userid: String?,

    @SerializedName("flatid")
    val flatid: String?,

    @SerializedName("societyid")
    val societyid: String?,

    @SerializedName("host_name")
    val hostName: String?,

    @SerializedName("status")
    val status: String?,


    @SerializedName("status_details")
    val statusDetails: StatusDetails?,

    @SerializedName("payload")
    val payLoad: PayLoad?,


    @SerializedName("passcode")
    val passcode: String?,

    @SerializedName("status_action_time")
    val statusActionTime: String?,

    @SerializedName("description")
    val description: List<Description>?,

    @SerializedName("seek_id")
    val seekId: String?,

    @SerializedName("invite_id")
    val inviteId: String?,

    val viewType: Int = 0,
    val residentId: String? = null,

    )
