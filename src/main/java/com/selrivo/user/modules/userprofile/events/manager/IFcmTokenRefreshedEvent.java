/*
 * Event contract whose only accessor returns the refreshed token string.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IFcmTokenRefreshedEvent {
    String getToken();
}
