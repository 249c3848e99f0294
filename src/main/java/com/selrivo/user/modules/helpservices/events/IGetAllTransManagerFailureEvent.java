/*
 * Contract for a failure event that reports its error as a message.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGetAllTransManagerFailureEvent {

    String getMessage();
}
