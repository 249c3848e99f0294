/*
 * Marker interface with no members; a failed token refresh carries no detail.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IFcmTokenRefreshFail {
}
