/*
 * Event contract exposing dailyLocalHelp, a DailyLocalHelp that is never null.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp

interface IGetDailyLocalHelpsListManagerSuccessEvent {
    val dailyLocalHelp: DailyLocalHelp
}
