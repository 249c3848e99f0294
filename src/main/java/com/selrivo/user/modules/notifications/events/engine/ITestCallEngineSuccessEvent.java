/*
 * Exposes one validation id String through getValidationId only.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface ITestCallEngineSuccessEvent {
    String getValidationId();

}
