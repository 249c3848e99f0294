/*
 * Single-method contract returning a String message through getMessage alone.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISecurityContactDeleteSuccessManagerEvent {
    String getMessage();
}
