/*
 * Contract exposing one String message through getMessage, its sole method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISendMessageFailureEvent {
    String getMessage();
}
