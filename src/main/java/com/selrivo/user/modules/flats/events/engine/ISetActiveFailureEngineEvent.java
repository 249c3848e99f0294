/*
 * Has one method, getMessage, which returns a String message for implementers to supply.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface ISetActiveFailureEngineEvent {
    String getMessage();
}
