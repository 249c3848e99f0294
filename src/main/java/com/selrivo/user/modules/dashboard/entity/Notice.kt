/*
 * Gson fills this read-only notice from the same keys NoticeItem reads, but timestamp and creator
 * stay Strings and only the title is nullable.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("noticeid") val noticeid: String,
    @SerializedName("noticetitle") val noticetitle: String?,
    @SerializedName("notice_timestamp") val notice_timestamp: String,
    @SerializedName("created_by") val created_by: String,
    @SerializedName("noticedesc") val noticedesc: String
)
