/*
 * Failure contract for loading the city grid, giving an optional message.
 */
package com.selrivo.user.modules.flats.events.engine

interface ICItyGridListFailureEngineEvent {
    fun getMessage(): String?
}
