/*
 * Engine invite failure event whose message VisitorManager relays as IVisitorInviteFailureEvent.
 */
package com.selrivo.user.modules.visitors.events.engine;

public interface IVisitorInviteFailureEngineEvent {
    String getMessage();
}
