/*
 * Event contract with a single message string, which may be null.
 */
package com.selrivo.user.modules.helpservices.events

interface IDailyHelpSetAddressFailureEngineEvent {
    val message: String?
}
