/*
 * Failure event contract whose only member returns a message string.
 */
package com.selrivo.user.modules.flats.events.manager;

public interface ISetActiveFailureEvent {
    String getMessage();
}
