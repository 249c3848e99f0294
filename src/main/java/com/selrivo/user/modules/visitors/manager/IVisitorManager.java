/*
 * Marker interface with no methods, implemented by VisitorManager.
 */
package com.selrivo.user.modules.visitors.manager;

public interface IVisitorManager {
}
