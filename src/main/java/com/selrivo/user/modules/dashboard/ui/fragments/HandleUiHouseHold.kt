package com.selrivo.user.modules.dashboard.ui.fragments

import kotlinx.coroutines.delay

/**
 * Suspends 500 ms before reading binding, so the caller's scope must still be alive then.
 */
internal suspend fun handleUiHouseHold(fragment: HouseholdFragment) {
    delay(500)
    // Bring the family members list back to its first item
    fragment.binding.family.famRecycleView.scrollToPosition(0)
}
