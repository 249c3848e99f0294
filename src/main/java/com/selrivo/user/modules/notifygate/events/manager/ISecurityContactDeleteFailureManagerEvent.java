/*
 * Single-method contract returning a String message through getErrorMessage alone.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISecurityContactDeleteFailureManagerEvent {
    String getErrorMessage();
}
