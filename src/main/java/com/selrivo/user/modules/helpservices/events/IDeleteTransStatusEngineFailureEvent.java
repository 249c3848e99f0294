/*
 * Contract for a failure event that gives its reason as a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeleteTransStatusEngineFailureEvent {
    String getMessage();

}
