/*
 * Contract whose sole method, getMessage, returns a String message.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IVisitorPreApprvCancelFailureEngineEvent {

    String getMessage();


}
