/*
 * Manager-level event contract that exposes only the data string of a successful initial submit.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager;

public interface IInitialSubmitSuccessManagerEvent {
    String getData();
}
