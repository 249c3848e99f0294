/*
 * Requires implementers to supply one message string through getMessage, its sole method.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ICaptureEventEngineSuccess {
    String getMessage();
}
