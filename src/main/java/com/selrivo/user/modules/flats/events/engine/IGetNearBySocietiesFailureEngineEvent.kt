/*
 * Failure contract for the nearby societies lookup, with an optional message.
 */
package com.selrivo.user.modules.flats.events.engine

interface IGetNearBySocietiesFailureEngineEvent {
    fun getMessage(): String?
}
