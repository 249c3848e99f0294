/*
 * Failure contract for the smart access update, with an optional message.
 */
package com.selrivo.user.modules.flats.events.engine

interface IUpdateSmartAccessFailureEngineEvent {
    fun getMessage():String?
}
