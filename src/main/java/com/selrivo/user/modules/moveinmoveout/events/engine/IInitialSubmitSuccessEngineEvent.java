/*
 * Event contract that exposes only the data string of a successful initial submit.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine;

public interface IInitialSubmitSuccessEngineEvent {
    String getData();
}
