/*
 * Manager-level event contract that exposes only the message of a failed initial submit.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager;

public interface IInitialSubmitFailureManagerEvent {
    String getMessage();
}
