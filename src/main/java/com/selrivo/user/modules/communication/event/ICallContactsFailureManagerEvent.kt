/*
 * Call-contacts manager failure event, exposing an optional, nullable error message.
 */
package com.selrivo.user.modules.communication.event

interface ICallContactsFailureManagerEvent {
    val message: String?
}
