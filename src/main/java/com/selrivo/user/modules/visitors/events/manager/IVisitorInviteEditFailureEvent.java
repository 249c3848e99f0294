/*
 * Manager-level invite edit failure carrying the message from the matching engine event.
 */
package com.selrivo.user.modules.visitors.events.manager;

public interface IVisitorInviteEditFailureEvent {
    String getMessage();
}
