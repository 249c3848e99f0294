/*
 * Failure event for the nearby societies request, carrying a nullable message.
 */
package com.selrivo.user.modules.flats.events.manager

interface IGetNearBySocietiesFailureManagerEvent {
    fun getMessage(): String?
}
