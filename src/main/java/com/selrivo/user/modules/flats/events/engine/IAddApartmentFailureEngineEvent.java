/*
 * Has one member, which returns a message string for implementers to supply.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IAddApartmentFailureEngineEvent {
    String getMessage();
}
