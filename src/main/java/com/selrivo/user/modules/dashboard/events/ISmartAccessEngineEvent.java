/*
 * Event contract bundling a uuid, a flat id and a Long expiry.
 */
package com.selrivo.user.modules.dashboard.events;

public interface ISmartAccessEngineEvent {
    String getUuid();
    String getFlatId();
    Long getExpiryTime();
}
