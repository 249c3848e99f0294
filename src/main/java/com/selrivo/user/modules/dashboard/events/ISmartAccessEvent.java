/*
 * Event contract carrying one SmartAccessStatus through getSmartAccessStatus.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;

public interface ISmartAccessEvent {
    SmartAccessStatus getSmartAccessStatus();
}
