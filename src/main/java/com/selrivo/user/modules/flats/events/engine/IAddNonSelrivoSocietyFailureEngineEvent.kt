/*
 * Failure contract for adding a society, exposing an optional error message.
 */
package com.selrivo.user.modules.flats.events.engine

interface IAddNonSelrivoSocietyFailureEngineEvent {
    fun getMessage(): String?
}
