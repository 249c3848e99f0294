/*
 * Reports whether a notification exists, false by default, with an optional validation id and
 * source.
 */
package com.selrivo.user.modules.notifications.entity

data class NotificationExistsModel(
    val doesNotificationExists: Boolean = false,
    val validationId:String?,
    val source:String?
)
