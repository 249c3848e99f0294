package com.selrivo.user.modules.flats.events.manager

/**
 * Event for success of addNon Selrivo Society
 */
interface IAddNonSelrivoSocietySuccessManagerEvent
