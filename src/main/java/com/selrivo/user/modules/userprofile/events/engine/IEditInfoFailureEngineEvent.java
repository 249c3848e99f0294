/*
 * Event contract whose single accessor returns a failure message string.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IEditInfoFailureEngineEvent {

    String getMessage();
}
