/*
 * Marker interface with no members; it signals an unauthorized state by type alone.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IUnAuthorizedEvent {
}
