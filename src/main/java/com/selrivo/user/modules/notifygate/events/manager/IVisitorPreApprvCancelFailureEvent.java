/*
 * Contract whose one method, getMessage, returns a String message value.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IVisitorPreApprvCancelFailureEvent {

    String getMessage();
}
