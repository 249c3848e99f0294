/*
 * Marker interface with no members; it carries no data beyond its type.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IPasswordRecoverEngineSuccessEvent {
}
