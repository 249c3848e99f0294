/*
 * Call-contacts engine failure event, exposing an optional, nullable error message.
 */
package com.selrivo.user.modules.communication.event

interface IcallContactsFailureEngineEvent {
    val message: String?
}
