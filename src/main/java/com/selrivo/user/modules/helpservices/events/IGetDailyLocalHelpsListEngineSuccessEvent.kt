/*
 * Event contract carrying one non-null DailyLocalHelp value named dailyLocalHelp.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp

interface IGetDailyLocalHelpsListEngineSuccessEvent {
    val dailyLocalHelp: DailyLocalHelp
}
