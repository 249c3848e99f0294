/*
 * Engine failure for reminder details, with a message that may be null.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IReminderDetailsEngineFailure {
    val message: String?
}
