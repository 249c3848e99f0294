/*
 * Manager-level details failure that VisitorManager posts with the engine event's message.
 */
package com.selrivo.user.modules.visitors.events.manager;

public interface IVisitorDetailsManagerFailure {
    String getMessage();
}
