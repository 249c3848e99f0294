/*
 * Trans status failure event whose single member returns a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IUpdateTransStatusEngineFailureEvent {
    String getMessage();
}
