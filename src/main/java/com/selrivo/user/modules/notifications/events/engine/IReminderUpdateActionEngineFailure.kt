/*
 * Engine failure for a reminder update action, with a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IReminderUpdateActionEngineFailure {
    val message: String?
}
