/*
 * Event contract exposing dailyHelpSetAddressDetails, a SetAddressData that can be null.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.ui.SetAddressData

interface IDailyHelpSetAddressSuccessManagerEvent {
    val dailyHelpSetAddressDetails: SetAddressData?
}
