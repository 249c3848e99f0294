/*
 * Event contract that delivers a device UUID as a String value.
 */
package com.selrivo.user.common.interfaces.platform;

public interface IDeviceUuidGeneratedEvent {
    String getDeviceUuid();
}
