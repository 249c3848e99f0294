/*
 * Contract exposing one String via getErrorMessage; implementers supply nothing else.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISecurityAlertNotificationFailedEngineEvent {
    String getErrorMessage();
}
