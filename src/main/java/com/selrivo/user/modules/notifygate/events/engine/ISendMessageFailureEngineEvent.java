/*
 * Single-method contract: implementers expose a String through getMessage.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISendMessageFailureEngineEvent {
    String getMessage();
}
