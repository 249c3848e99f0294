/*
 * Exposes a single failure message String as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface ISetIntercomEngineFailureEvent {

    String getMessage();
}
