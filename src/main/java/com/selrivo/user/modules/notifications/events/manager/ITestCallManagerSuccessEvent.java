/*
 * Success event contract whose single payload is a validation id string.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface ITestCallManagerSuccessEvent {
    String getValidationId();
}
