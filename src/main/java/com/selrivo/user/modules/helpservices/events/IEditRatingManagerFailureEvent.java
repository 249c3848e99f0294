/*
 * Contract for a failure event that reports the error as a message.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IEditRatingManagerFailureEvent {
    String getMessage();
}
