/*
 * Failure-event contract exposing only a text message through getMessage.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IEducationCardEngineFailure {
    String getMessage();
}
