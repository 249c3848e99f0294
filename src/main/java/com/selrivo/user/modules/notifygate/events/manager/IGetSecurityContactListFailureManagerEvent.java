/*
 * Contract exposing a single String value through its getErrorMessage method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IGetSecurityContactListFailureManagerEvent {
    String getErrorMessage();
}
