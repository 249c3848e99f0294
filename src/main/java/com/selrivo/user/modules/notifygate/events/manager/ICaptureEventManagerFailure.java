/*
 * Declares one getter returning a String; implementers provide the message text.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ICaptureEventManagerFailure {
    String getMessage();
}
