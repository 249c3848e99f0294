/*
 * Holds an unread count and an expiry value read from JSON, plus the base response fields; both
 * stay null when their keys are absent.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

data class UnreadNoticeCountModel(
    @SerializedName("unread_count")
    val unreadCount: Int?,
    @SerializedName("expires_at")
    val expiryTime: Long?
) : BaseResponseModel()
