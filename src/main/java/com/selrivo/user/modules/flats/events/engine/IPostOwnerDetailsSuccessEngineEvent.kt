/*
 * Marker contract for a successful owner details post; it carries no data.
 */
package com.selrivo.user.modules.flats.events.engine

interface IPostOwnerDetailsSuccessEngineEvent {

}
