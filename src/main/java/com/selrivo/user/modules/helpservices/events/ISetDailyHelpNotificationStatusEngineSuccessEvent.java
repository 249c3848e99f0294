/*
 * Success event contract that hands back the affected Dhelp through getDhelp.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.Dhelp;

public interface ISetDailyHelpNotificationStatusEngineSuccessEvent {
    Dhelp getDhelp();
}
