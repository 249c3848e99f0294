package com.selrivo.user.modules.notifications.engine;

/**
 * Declares no methods.
 */
public interface INotificationEngine {
}
