/*
 * Failure-event contract exposing only a message string through getMessage.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IHouseholdDetailsFailureManagerEvent {
    String getMessage();
}
