/*
 * Success event contract carrying a Dhelp, read through the dhelp accessor without a get prefix.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.Dhelp;

public interface ISetDailyHelpNotificationStatusManagerSuccessEvent {
    Dhelp dhelp();
}
