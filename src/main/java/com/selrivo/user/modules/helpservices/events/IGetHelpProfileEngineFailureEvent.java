/*
 * Contract for a failure event that hands its error over as a message.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetHelpProfileEngineFailureEvent {

    String getMessage();
}
