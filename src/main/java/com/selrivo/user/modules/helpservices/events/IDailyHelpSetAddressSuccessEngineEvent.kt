/*
 * Event contract carrying an optional SetAddressData; handlers must allow a null value.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.ui.SetAddressData

interface IDailyHelpSetAddressSuccessEngineEvent {
    val dailyHelpSetAddressDetails: SetAddressData?
}
