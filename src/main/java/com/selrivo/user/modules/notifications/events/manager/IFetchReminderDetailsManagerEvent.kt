/*
 * Manager event that carries only the flat identifier for a reminder details fetch.
 */
package com.selrivo.user.modules.notifications.events.manager

interface IFetchReminderDetailsManagerEvent {
    val flatId: String
}
