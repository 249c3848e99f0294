/*
 * Holds flat, society and occupant details awaiting approval; approvalRequestTime defaults to null
 * when omitted.
 */
package com.selrivo.user.common.entity

data class ModelApprovalPending(
    val userId: String?,
    val flatId: String?,
    val societyId: String?,
    val flatName: String?,
    val buildingName: String?,
    val societyName: String?,
    val occupantType: String?,
    val occupantStatus: String?,
    val approvalRequestTime: Long?=null
)
