/*
 * Waits 500 ms, then calls openAddDailyHelp; cancelling during the wait skips the call.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import kotlinx.coroutines.delay

internal suspend fun awaitAndOpenAddDailyHelp(fragment: HouseholdFragment) {
    delay(500)
    fragment.openAddDailyHelp()
}
