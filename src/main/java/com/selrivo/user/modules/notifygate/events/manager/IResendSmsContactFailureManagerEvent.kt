/*
 * Contract for a failure event that exposes a non-null message string to its receivers.
 */
package com.selrivo.user.modules.notifygate.events.manager

interface IResendSmsContactFailureManagerEvent {
    val message: String
}
