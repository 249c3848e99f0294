/*
 * Contract for a carousel failure event with a non-null error message.
 */
package com.selrivo.user.modules.dashboard.events

interface ICarouselDataFailedEngineEvent {

    val errorMessage : String
}
