/*
 * Single-getter contract: implementers return a message String and nothing more.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IGetHouseHelpListFailureEngineEvent {
    String getMessage();
}
