/*
 * Marker contract for a successful society add; it carries no data.
 */
package com.selrivo.user.modules.flats.events.engine

interface IAddNonSelrivoSocietySuccessEngineEvent {

}
