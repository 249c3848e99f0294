/*
 * Event contract carrying only a password recovery failure message.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IPasswordRecoverFailure {
    String getMessage();
}
