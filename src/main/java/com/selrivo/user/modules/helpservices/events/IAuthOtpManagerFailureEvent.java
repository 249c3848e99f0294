/*
 * Contract for a failure event whose only member returns the message text.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IAuthOtpManagerFailureEvent {

    String getMessage();
}
