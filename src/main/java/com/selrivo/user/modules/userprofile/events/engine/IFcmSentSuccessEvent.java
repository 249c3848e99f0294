/*
 * Event contract whose only accessor returns a token string.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IFcmSentSuccessEvent {
    String getToken();
}
