/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.selrivo.user.modules.dashboard.manager;

public interface IDashboardManager {
}
