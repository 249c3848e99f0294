/*
 * Contract for a failure event with a single message string for its handlers.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetHelpProfileManagerFailureEvent {
    String getMessage();
}
