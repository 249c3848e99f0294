/*
 * Engine success for a reminder update action, carrying only a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IReminderUpdateActionEngineSuccess {
    val message: String?
}
