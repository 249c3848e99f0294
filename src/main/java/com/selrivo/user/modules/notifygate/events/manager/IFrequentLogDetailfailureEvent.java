/*
 * Single-getter contract returning a String message from getMessage, nothing else.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IFrequentLogDetailfailureEvent {
    String getMessage();
}
