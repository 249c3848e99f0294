package com.selrivo.user.modules.flats.events.manager

/**
 * Success event for GetSocietyCount event
 */
interface IGetSocietyCountSuccessManagerEvent {
    /**
     * The count arrives as a nullable String, so parse it before any arithmetic.
     */
    fun getCount(): String?
}
