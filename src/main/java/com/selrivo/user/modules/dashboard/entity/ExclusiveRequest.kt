/*
 * Groups flat, user, device type and app version strings into one request value.
 */
package com.selrivo.user.modules.dashboard.entity

data class ExclusiveRequest(
    val flatId: String,
    val userId: String,
    val deviceType: String,
    val appVersion: String
)
