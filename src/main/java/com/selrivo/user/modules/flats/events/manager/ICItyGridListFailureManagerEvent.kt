/*
 * Failure event for the city grid list request, exposing a nullable message.
 */
package com.selrivo.user.modules.flats.events.manager

interface ICItyGridListFailureManagerEvent {
    fun getMessage(): String?
}
