/*
 * Success event contract whose single getter returns a flat id as a string.
 */
package com.selrivo.user.modules.flats.events.manager;

public interface IDeleteFlatSuccessEvent {
    String getFlatId();
}
