/*
 * Declares one method that returns a message as a String value.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IAddMemberFailureEngineEvent {
    String getMessage();
}
