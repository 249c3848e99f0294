/*
 * Gson-mapped report body that pairs the reporter with the reported entity, its parent, and a
 * reason code.
 */
package com.selrivo.user.modules.helpservices.entity

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from wire keys; for example, reportedBy is sent as reporterId.
 */
data class ReportRequest(
    @SerializedName("reporterId") val reportedBy: String,
    @SerializedName("reporterType") val reporterType: String,
    @SerializedName("entityId") val reportedId: String,
    @SerializedName("entityType") val reportedObjectType: String,
    @SerializedName("parentType") val reportedObjectParentType:String,
    @SerializedName("parentId") val parentId: String,
    @SerializedName("reason") val reasonCode:String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("flatId") val flatId :String
)
