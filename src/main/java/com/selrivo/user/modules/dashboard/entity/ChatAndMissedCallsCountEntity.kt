/*
 * Holds chat and missed-call counts; each defaults to 0 when constructed in Kotlin without that
 * argument.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName

data class ChatAndMissedCallsCountEntity(
    @SerializedName("chatCount")
    val chatCount : Int = 0,
    @SerializedName("missedCallCount")
    val missedCallsCount : Int = 0
)
