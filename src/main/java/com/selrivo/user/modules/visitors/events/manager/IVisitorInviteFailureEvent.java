/*
 * Manager-level invite failure carrying the engine event's message, posted by VisitorManager.
 */
package com.selrivo.user.modules.visitors.events.manager;

public interface IVisitorInviteFailureEvent {
    String getMessage();
}
