/*
 * Marker interface with no members that identifies a logout by type only.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ILogoutEvent {
}
