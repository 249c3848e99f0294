/*
 * Engine failure event; VisitorManager copies its message into an IVisitorDetailsManagerFailure
 * event.
 */
package com.selrivo.user.modules.visitors.events.engine;

public interface IVisitorDetailsEngineFailure {
    String getMessage();
}
