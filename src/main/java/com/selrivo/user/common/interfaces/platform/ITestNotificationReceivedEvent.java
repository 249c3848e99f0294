/*
 * Declares nothing, so its only use is as a type that classes implement.
 */
package com.selrivo.user.common.interfaces.platform;

public interface ITestNotificationReceivedEvent {
}
