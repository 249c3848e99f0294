/*
 * Exposes one validation id String as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface ITestNotificationEngineSuccessEvent {

    String getValidationId();

}
