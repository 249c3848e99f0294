/*
 * Engine success holding a non-null reminder response for one flat and placement.
 */
package com.selrivo.user.modules.notifications.events.engine

import com.selrivo.user.modules.notifications.entity.InsuranceReminderResponse

interface IReminderDetailsEngineSuccess {
    val flatId: String
    val placementId: String
    val reminderResponse: InsuranceReminderResponse
}
