package com.selrivo.user.modules.flats.events.manager

/**
 * Event for failure of addNon Selrivo Society
 */
interface IAddNonSelrivoSocietyFailureManagerEvent {
    /**
     * Nullable, so a failure may arrive without any message text.
     */
    fun getMessage(): String?
}
