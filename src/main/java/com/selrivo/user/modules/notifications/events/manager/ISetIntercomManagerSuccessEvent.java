/*
 * Success event contract whose single payload is a SetIntercomPojo.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;

public interface ISetIntercomManagerSuccessEvent {
    SetIntercomPojo getIntercom();
}
