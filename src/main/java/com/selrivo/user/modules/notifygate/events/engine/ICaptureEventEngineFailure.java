/*
 * Declares a one-method contract whose implementers expose a single message string.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ICaptureEventEngineFailure {
    String getMessage();
}
