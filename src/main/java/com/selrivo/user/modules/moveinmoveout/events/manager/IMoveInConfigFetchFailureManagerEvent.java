/*
 * Manager-level event contract that exposes only the message of a failed move-in config fetch.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager;

public interface IMoveInConfigFetchFailureManagerEvent {
    String getMessage();
}
