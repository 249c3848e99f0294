/*
 * Contract requiring only getMessage, which returns a single String value.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ICaptureEventMangerSuccess {
    String getMessage();
}
