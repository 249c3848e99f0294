/*
 * Event contract pairing a boolean login status with an int sign-up status.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ILoginStatusUpdateEvent {
    boolean getLoginStatus();

    int getSignUpStatus();
}
