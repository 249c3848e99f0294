/*
 * Event contract that exposes only the message of a failed move-in config fetch.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine;

public interface IMoveInConfigFetchFailureEngineEvent {
    String getMessage();
}
