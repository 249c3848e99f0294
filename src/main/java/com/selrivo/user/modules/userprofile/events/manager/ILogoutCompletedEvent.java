/*
 * Empty marker interface; it carries no payload beyond its type.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ILogoutCompletedEvent {
}
