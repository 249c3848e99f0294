/*
 * Failure-event contract whose only payload is a message string.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IHouseholdDetailsFailureEngineEvent {
    String getMessage();
}
