/*
 * Engine failure event for invite edits; VisitorManager relays its message as
 * IVisitorInviteEditFailureEvent.
 */
package com.selrivo.user.modules.visitors.events.engine;

public interface IVisitorInviteEditFailureEngineEvent {
    String getMessage();
}
