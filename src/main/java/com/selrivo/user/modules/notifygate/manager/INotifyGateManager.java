/*
 * Declares an empty interface that has no methods to implement.
 */
package com.selrivo.user.modules.notifygate.manager;

public interface INotifyGateManager {
}
