/*
 * Its only member is getMessage, which returns the message as a String.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IFamilyExitFetchFailureEngineEvent {
    public String getMessage();
}
