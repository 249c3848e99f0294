/*
 * Request body naming a user and the sources to count across; sources defaults to three fixed
 * values.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatAndMissedCallsCountRequest(
    @SerializedName("userId")
    val userId : String?,
    @SerializedName("sources")
    val sources : List<String> = listOf("R2R","rental","classifieds")
):Parcelable {

    /**
     * Takes only the user name, so sources keeps its default list.
     */
    constructor(userName: String) : this(userId = userName)
}
