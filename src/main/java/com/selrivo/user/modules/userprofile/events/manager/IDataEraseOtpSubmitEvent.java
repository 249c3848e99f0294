/*
 * Event contract pairing a success flag with a message string.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IDataEraseOtpSubmitEvent {
    String getMessage();

    boolean isSuccess();
}
