/*
 * Event contract that exposes only the message of a failed initial submit.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine;

public interface IInitialSubmitFailureEngineEvent {
    String getMessage();
}
